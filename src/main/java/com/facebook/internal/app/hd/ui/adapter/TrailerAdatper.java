/*
 * Shows a list of Trailer items, one TrailerHolder per row, using the base adapter's fragment,
 * context and objects list. The constructor sets no items, so they must be added through the base
 * adapter.
 */
package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Trailer;
import com.facebook.internal.app.hd.ui.adapter.holder.TrailerHolder;
import com.studio.movies.debug.databinding.ItemTrailerBinding;

import brameno.library.base.BaseRecyclerView;

public class TrailerAdatper extends BaseRecyclerView<BaseFragment, TrailerHolder, Trailer>{

    public TrailerAdatper(@NonNull BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindViewHolder(TrailerHolder trailerHolder, int i) {
        trailerHolder.bind(objects.get(i));
    }

    @Override
    public TrailerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same trailer layout, so the view type i is not read.
        return new TrailerHolder(fragment,
                ItemTrailerBinding.inflate(LayoutInflater.from(context),viewGroup, false));
    }
}
