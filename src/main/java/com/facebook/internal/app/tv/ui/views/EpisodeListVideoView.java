/*
 * Shows a series' episodes in a horizontally scrolling list with a label, or hides itself when
 * there are none. The view starts hidden. setupUI decides visibility, picks a single-row linear
 * layout or a multi-row grid from the videos' row count, and installs a new EpisodeAdapter over
 * the episode list on each call.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.ui.adapter.EpisodeAdapter;
import com.studio.movies.debug.databinding.LayoutEpisodeListVideoBinding;

public class EpisodeListVideoView extends FrameLayout {


    private LayoutEpisodeListVideoBinding binding = null;
    private EpisodeAdapter adapter = null;
    
    public EpisodeListVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public EpisodeListVideoView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EpisodeListVideoView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutEpisodeListVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Hidden at runtime until setupUI finds episodes; the isInEditMode check keeps it visible
        // in the layout editor preview.
        if (!isInEditMode()){
            setVisibility(GONE);
        }
    }

    public LayoutEpisodeListVideoBinding getBinding(){
        return binding;
    }

    public void setupUI(final BaseFragment fragment, TvSeriesDetail detail) {
         // A null detail, null videos or an empty episode list all hide the view and leave any
         // earlier adapter in place.
         if (detail == null || detail.getVideos() == null || detail.getVideos().getEpisodes().size() <= 0) {
            setVisibility(GONE);
        } else {
            int row = detail.getVideos().getRow();

            // A row count of exactly 1 gives a single horizontal line.
            if (row == 1) {
                LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager
                        = new GridLayoutManager(getContext(), row <= 1 ? 2 : row, GridLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
            }

            // The fragment goes through to the adapter; a fresh adapter replaces any previous one
            // on every call with episodes.
            adapter = new EpisodeAdapter(fragment, detail.getVideos().getEpisodes());
            binding.recyclerView.setAdapter(adapter);
            binding.label.setText(detail.getVideos().getLabel());

            setVisibility(VISIBLE);
        }
    }
}
