/*
 * Dialog base on top of the library's data-binding dialog fragment. It closes when the toolbar
 * back button is tapped and tints the dialog window's status bar. Subclasses call
 * initDefaultToolbar once mBinding is set and the layout contains btnBack.
 */
package com.facebook.internal.app.hd.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import king.lion.hd.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends brameno.library.base.BaseDialogFragment<T> {

    private void closeDialog(View view) {
        dismiss();
    }

    protected void initDefaultToolbar() {
        mBinding.getRoot().findViewById(R.id.btnBack).setOnClickListener(this::closeDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the status bar colour needs API 21 or later. The context and window checks skip
        // it when the fragment is detached or the dialog has no window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getContext() != null &&
                getDialog().getWindow() != null) {
            getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
    }
}
