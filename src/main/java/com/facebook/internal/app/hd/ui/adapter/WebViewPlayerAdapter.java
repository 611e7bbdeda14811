/*
 * Lists web players to choose from, built on an activity rather than a fragment. The callback
 * given at construction is shared by every row: onBindViewHolder hands it to each holder together
 * with that row's WebPlayer.
 */
package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.ui.adapter.holder.WebViewPlayerHolder;
import com.facebook.internal.app.hd.ui.dialog.DialogWebViewSelectPlayer;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBinding;

import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class WebViewPlayerAdapter extends BaseRecyclerView<BaseFragment, WebViewPlayerHolder, WebPlayer>{
    @NonNull
    private DialogWebViewSelectPlayer.Callback callback;
    public WebViewPlayerAdapter(@NonNull FragmentActivity activity, List<WebPlayer> objects, @NonNull DialogWebViewSelectPlayer.Callback callback ) {
        super(activity);
        this.callback = callback;
        // A null list skips setObjects, so no players are set from it.
        if(objects!=null){
            setObjects(objects);
        }
    }

    @Override
    public void onBindViewHolder(WebViewPlayerHolder viewPlayerHolder, int i) {
        viewPlayerHolder.bind(objects.get(i), callback);
    }

    @Override
    public WebViewPlayerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type i is not read.
        return new WebViewPlayerHolder(activity, ItemWebviewPlayerBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
