/*
 * Shows one web player choice as a button labeled with the player's label. Clicking it reports
 * that WebPlayer to the DialogWebViewSelectPlayer.Callback given at bind time. The base holder is
 * built with the FragmentActivity rather than a fragment.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.ui.dialog.DialogWebViewSelectPlayer;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBinding;

import brameno.library.base.BaseViewHolder;

public class WebViewPlayerHolder extends BaseViewHolder<BaseFragment, ItemWebviewPlayerBinding, WebPlayer> {

    public WebViewPlayerHolder(FragmentActivity context, ItemWebviewPlayerBinding binding) {
        super(context, binding);
    }

    public void bind(WebPlayer item, @NonNull DialogWebViewSelectPlayer.Callback callback) {
        mBinding.action.setText(item.getLabel());
        // Each bind replaces the listener, so a recycled row always reports the player and
        // callback it was last bound with.
        mBinding.action.setOnClickListener(v -> {
            callback.itemSelected(item);
        });
    }
}
