/*
 * Player fragment base that builds a loading dialog in onCreate. When that dialog is cancelled, it
 * clears the fragment's composite disposable 300 ms later. Subclasses must implement scrollToTop.
 * dialogClickAd starts null and is left for subclasses to create.
 */
package com.facebook.internal.app.hd.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import brameno.library.dialog.DialogClickAdV2;
import brameno.library.dialog.DialogProgress;

public abstract class BasePlayerFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    /**
     * Hiển thị dialog loading
     */
    public DialogProgress dialogProgress = null;
    /**
     * Hiển thị dialog quảng cáo
     */
    public DialogClickAdV2 dialogClickAd = null;

    public abstract void scrollToTop();

    private void clearDisposables() {
        getCompositeDisposable().clear();
    }

    private void onProgressCancel(DialogInterface dialogInterface) {
        // A new Handler on the calling thread runs the clear 300 ms after the cancel callback.
        new Handler().postDelayed(this::clearDisposables, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, before any view exists, so subclasses can show it from
        // view setup onward.
        dialogProgress = new DialogProgress(getContext(), true, this::onProgressCancel);
    }
}
