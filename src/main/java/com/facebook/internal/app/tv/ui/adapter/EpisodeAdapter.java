/*
 * Backs the episode list. Rows are EpisodeHolders inflated from the episode item layout, each
 * bound to the TvSeriesEpisode at its position, and the owning fragment is passed to every holder.
 */
package com.facebook.internal.app.tv.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;
import com.facebook.internal.app.tv.ui.adapter.holder.EpisodeHolder;
import com.studio.movies.debug.databinding.ItemEpisodeBinding;

import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class EpisodeAdapter extends BaseRecyclerView<BaseFragment, EpisodeHolder, TvSeriesEpisode> {

    public EpisodeAdapter(@NonNull BaseFragment fragment, @NonNull List<TvSeriesEpisode> objects) {
        super(fragment);
        setObjects(objects);
    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false leaves attaching to the RecyclerView, which adds its item views itself.
        ItemEpisodeBinding itemEpisodeBinding = ItemEpisodeBinding.inflate(inflater, parent, false);
        return new EpisodeHolder(fragment, itemEpisodeBinding);
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        holder.bind(objects.get(position));
    }
}
