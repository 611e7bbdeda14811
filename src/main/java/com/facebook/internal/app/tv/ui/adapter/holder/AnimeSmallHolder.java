/*
 * Binds one series card: the item view is filled with the detail through the fragment's child
 * fragment manager, and tapping the row opens the detail screen for that series.
 */
package com.facebook.internal.app.tv.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.ui.activities.DetailAnimeActivity;
import com.studio.movies.debug.databinding.ItemAnimeSmallBinding;

import brameno.library.base.BaseViewHolder;

public class AnimeSmallHolder extends BaseViewHolder<BaseFragment, ItemAnimeSmallBinding, TvSeriesDetail> {

	public AnimeSmallHolder(BaseFragment fragment, ItemAnimeSmallBinding binding) {
		super(fragment, binding);
	}

	@Override
	public void bind(TvSeriesDetail item) {
		mBinding.item.bind(fragment.getChildFragmentManager(), item);
		mBinding.getRoot().setOnClickListener(null);
		// The lambda captures the item from this bind, so a recycled row opens the series it
		// currently shows.
		mBinding.getRoot().setOnClickListener(view -> openDetail(item, view));
	}

	private void openDetail(TvSeriesDetail movie, View view) {
		DetailAnimeActivity.start(mContext, movie);
	}
}
