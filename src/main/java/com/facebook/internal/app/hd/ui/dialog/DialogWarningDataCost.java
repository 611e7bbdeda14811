/*
 * Warns about mobile data use in a dialog whose single action button dismisses it, and touches
 * outside do not close it. Building the dialog sets the first-watch flag in the app settings and
 * saves them; DialogAboutApp sets the same flag.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.studio.movies.debug.databinding.DialogBurnUserDataBinding;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;

public class DialogWarningDataCost extends BaseMaterialDialogBindView<DialogBurnUserDataBinding> {

    public DialogWarningDataCost(@NonNull Context context) {
        super(context);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected void initBuilder() {
        mBinding.action.setOnClickListener(view -> {
            onCloseClicked(view);
        });

        // The flag is set before the save, so the cached settings include it.
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    public void initUI() {
        builder.canceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_burn_user_data;
    }
}
