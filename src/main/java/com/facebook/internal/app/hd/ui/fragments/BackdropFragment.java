/*
 * Shows one backdrop image taken from the fragment arguments and, when the view is tapped, posts a
 * click event carrying that image on the default EventBus. newInstance stores the image under a
 * key, and setupUI reads it back under the same key, so the fragment has to be created through
 * newInstance.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.eventbus.BackdropClickedEventBus;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.studio.movies.debug.databinding.FragmentBackdropBinding;
import com.uwetrottmann.tmdb2.entities.Image;

import king.lion.hd.R;

import brameno.library.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class BackdropFragment extends BaseFragment<FragmentBackdropBinding> {

    public static BackdropFragment newInstance(@NonNull Image image) {
        BackdropFragment fragment = new BackdropFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_Image", image);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupUI() {
        // The cast depends on the key written by newInstance; a fragment built with the plain
        // constructor has no arguments bundle, so getArguments returns null here.
        Image image = (Image) getArguments().getSerializable("EXTRA_Image");

        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.backdrop, image.getOriginalImage(), R.dimen.detail_backdrop_height);
        mBinding.getRoot().setOnClickListener(v -> {
            // Subscribers to BackdropClickedEventBus receive the same Image object that this page
            // displays.
            EventBus.getDefault().post(new BackdropClickedEventBus(image));
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_backdrop;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void logScreenView() {

    }
}
