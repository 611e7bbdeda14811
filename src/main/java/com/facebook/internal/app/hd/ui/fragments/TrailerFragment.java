/*
 * Plays one trailer in a bottom sheet. newInstance stores the Trailer under the "Trailer" argument
 * key, setupUI reads it back and ties the YouTube player view to the fragment lifecycle, and the
 * player loads the trailer's video from the start once it reports ready. A bottom banner ad is
 * loaded into the sheet, and the player view is released in onDestroy.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Trailer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.studio.movies.debug.databinding.FragmentTrailerBinding;

import king.lion.hd.R;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.utils.Log;

import org.jetbrains.annotations.NotNull;

public class TrailerFragment extends BaseBottomSheetDialogFragment<FragmentTrailerBinding> {

    public static TrailerFragment newInstance(@NonNull Trailer trailer) {
        TrailerFragment fragment = new TrailerFragment();
        Bundle args = new Bundle();
        args.putSerializable("Trailer", trailer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_trailer;
    }

    @Override
    public void loadAds() {
        // The bottom banner placement comes from the shared ad places config.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player view once the fragment itself is destroyed.
        binding.youtubePlayerView.release();
    }

    @Override
    public void setupUI() {
        final Trailer trailer = (Trailer) getArguments().getSerializable("Trailer");
        Log.i("trailer : " + trailer);
        // Registered as a lifecycle observer so the player view receives the fragment's lifecycle
        // events.
        getLifecycle().addObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                // Start position 0 plays the trailer from its beginning, using the id of the
                // trailer captured from the arguments.
                youTubePlayer.loadVideo(trailer.getId(), 0);
            }

            @Override
            public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // State changes are only logged after the default handling.
                Log.i(state);
            }
        });
    }

    @Override
    public void logScreenView() {

    }
}
