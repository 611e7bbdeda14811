/*
 * Shows one page of episodes from a TvSeriesEpisodeSection passed in through newInstance. setupUI
 * reads the section back, picks a horizontal layout from its row count and fills an
 * EpisodeAdapter.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisodeSection;
import com.facebook.internal.app.tv.ui.adapter.EpisodeAdapter;
import com.studio.movies.debug.databinding.FragmentEpisodePageBinding;

import java.util.ArrayList;

import king.lion.hd.R;

public class EpisodePageFragment extends BaseFragment<FragmentEpisodePageBinding> implements SearchType {
    private EpisodeAdapter episodeAdapter = null;

    @Override
    protected int layoutId() {
        return R.layout.fragment_episode_page;
    }

    @Override
    protected void initToolbar() {
    }

    public static EpisodePageFragment newInstance(TvSeriesEpisodeSection tvSeriesEpisodeSection) {
        EpisodePageFragment myFragment = new EpisodePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(TvSeriesEpisodeSection.EXTRA, tvSeriesEpisodeSection);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void setupUI() {
        final TvSeriesEpisodeSection tvSeriesEpisodeSection =
                (TvSeriesEpisodeSection) getArguments().getSerializable(TvSeriesEpisodeSection.EXTRA);
        int rows = tvSeriesEpisodeSection.getRow();
        // A row count of 1 gives a single sideways line. Any other value gives a horizontal grid
        // with that many rows, and values of 0 or below become 2: a count of 3 gives three rows
        // scrolling sideways, and 0 gives two.
        if (rows == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
        } else {
            if (rows <= 1) rows = 2;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), rows, RecyclerView.HORIZONTAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter gets a new ArrayList holding the section's episodes, so changes to the
        // adapter's list do not reach the section.
        episodeAdapter = new EpisodeAdapter(this, new ArrayList<>(tvSeriesEpisodeSection.getEpisodes()));
        mBinding.recyclerView.setAdapter(episodeAdapter);
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void logScreenView() {

    }
}
