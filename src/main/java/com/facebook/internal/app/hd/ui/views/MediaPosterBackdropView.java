/*
 * Shows two media cards for a movie, a poster card and a backdrop card. Each card shows the first
 * image of its list and an image count, and a click opens a preview screen over the full list.
 * setupUI reads both lists from the TMDB movie's images and shows the whole view only if at least
 * one list is non-empty. Each card is shown or hidden on its own. The backdrop branch also sets a
 * blurred background made from the movie's poster, but only if that bitmap is already in the image
 * cache.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.PreviewImageActivity;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.studio.movies.debug.databinding.LayoutMediaPosterBackdropBinding;
import com.uwetrottmann.tmdb2.entities.Image;
import com.uwetrottmann.tmdb2.entities.Movie;

import io.alterac.blurkit.BlurKit;

import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.utils.FrescoUtil;

public class MediaPosterBackdropView extends FrameLayout {

    private LayoutMediaPosterBackdropBinding binding;

    public MediaPosterBackdropView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutMediaPosterBackdropBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * Both click handlers pass the same movie and list to the preview screen and differ only in
     * the mode string, "POSTER" here and "BACKDROP" below.
     */
    private void onPosterClick(Movix movix, List list, View view) {
        PreviewImageActivity.start(getContext(), movix, list, "POSTER");
    }

    private void onBackdropClick(Movix movix, List list, View view) {
        PreviewImageActivity.start(getContext(), movix, list, "BACKDROP");
    }

    public void setupUI(@Nonnull BaseFragment fragment, @NonNull Movix movix, @NonNull Movie movie) {
        // Hiding first keeps the view hidden unless a branch below finds images. If movie.images
        // is null, neither card's visibility is touched.
        setVisibility(GONE);
        if (movie != null && movie.images != null) {
            List<Image> posters = movie.images.posters;
            if (posters != null && posters.size() > 0) {
                Image image = posters.get(0);
                DownloadImageViewUtil.executeImageViewPosterImages(binding.mediaPoster, image.getOriginalImage(), R.dimen.media_height_poster);
                // The format string receives the list size; for example, three posters pass 3 into
                // media_count_posters.
                binding.countPoster.setText(getContext().getString(R.string.media_count_posters, posters.size()));
                setVisibility(VISIBLE);
                binding.cardMediaPoster.setVisibility(VISIBLE);
                binding.cardMediaPoster.setOnClickListener(view -> onPosterClick(movix, posters, view));
            } else {
                binding.cardMediaPoster.setVisibility(GONE);
            }

            List<Image> backdrops = movie.images.backdrops;
            if (backdrops != null && backdrops.size() > 0) {

                // Only a bitmap already in the cache is used and no download is started, so on a
                // cache miss the blur view keeps whatever it showed before. The blur uses radius
                // 25, and its result is checked for null before it is set.
                Bitmap bitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
                if (bitmap != null) {
                    bitmap = BlurKit.getInstance().blur(bitmap, 25);
                    if (bitmap != null) {
                        binding.blurMediaBackdrop.setImageBitmap(bitmap);
                    }
                }

                // The backdrop image is also loaded with the poster height dimension.
                Image image = backdrops.get(0);
                DownloadImageViewUtil.executeImageViewPosterImages(binding.mediaBackdrop, image.getOriginalImage(), R.dimen.media_height_poster);
                binding.countBackdrop.setText(getContext().getString(R.string.media_count_backdrops, backdrops.size()));

                setVisibility(VISIBLE);
                binding.cardMediaBackdrop.setVisibility(VISIBLE);
                binding.cardMediaBackdrop.setOnClickListener(view -> onBackdropClick(movix, backdrops, view));
            } else {
                binding.cardMediaBackdrop.setVisibility(GONE);
            }
        }
    }

    // ================================================================================================
    // CONSTRUCTOR METHODS
    // ================================================================================================
    public MediaPosterBackdropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MediaPosterBackdropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
