/*
 * Backs a list of series cards. Each row is an AnimeSmallHolder inflated from its item binding and
 * bound to the TvSeriesDetail at that position, and addMore appends new pages while skipping ids
 * already in the list.
 */
package com.facebook.internal.app.tv.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.ui.adapter.holder.AnimeSmallHolder;
import com.studio.movies.debug.databinding.ItemAnimeSmallBinding;

import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class AnimeAdapter extends BaseRecyclerView<BaseFragment, AnimeSmallHolder, TvSeriesDetail> {

	public AnimeAdapter(@NonNull BaseFragment fragment, @NonNull List<TvSeriesDetail> objects) {
		super(fragment);
		setObjects(objects);
	}

	/**
	 * Appends each incoming item whose id equals no id already in objects. With existing ids 1 and
	 * 2, a batch holding 2 and 3 adds only 3. An incoming item with a null id throws a
	 * NullPointerException.
	 */
	public void addMore(List<TvSeriesDetail> movies) {
		for (TvSeriesDetail movie : movies) {
			boolean isAdded = true;
			for (TvSeriesDetail itemMovie : objects) {
				if (movie.getId().equals(itemMovie.getId())) {
					isAdded = false;
					break;
				}
			}
			if (isAdded) {
				addItem(movie);
			}
		}
	}

	@Override
	public AnimeSmallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ItemAnimeSmallBinding itemAnimeSmallBinding = ItemAnimeSmallBinding.inflate(inflater, parent, false);
		return new AnimeSmallHolder(fragment, itemAnimeSmallBinding);
	}

	@Override
	public void onBindViewHolder(AnimeSmallHolder holder, int position) {
		holder.bind(objects.get(position));
	}
}
