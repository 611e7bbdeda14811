/*
 * Inflates a row of favorite, share and more buttons into this frame and wires their clicks to one
 * series detail. Every constructor inflates the layout. The buttons do nothing until setupUI has
 * been called, which installs the click handlers and then sets the favorite button's icon and
 * label.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.ui.fragments.DetailAnimeFragment;
import com.studio.movies.debug.databinding.LayoutDetailAnimeActionButtonsBinding;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.utils.Log;

public class AnimeDetailActionButtonsView extends FrameLayout {

    private LayoutDetailAnimeActionButtonsBinding binding;
    
    public AnimeDetailActionButtonsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AnimeDetailActionButtonsView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnimeDetailActionButtonsView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutDetailAnimeActionButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setupUI(@Nonnull DetailAnimeFragment fragment,
    		@NonNull TvSeriesDetail item,
                        @Nonnull AdBannerView adView) {
        // Tapping favorite only writes a log line; the favorite look comes from bindFavorite
        // alone.
        binding.favorite.setOnClickListener(v -> {
            Log.i("Click favorite movix");
        });
        binding.share.setOnClickListener(v -> {
            onShareClicked(item, v);
        });
        binding.more.setOnClickListener(v -> {});
        bindFavorite(item);
    }

    /**
     * Sets the favorited icon and label on every call; the item argument is not read here.
     */
    private void bindFavorite(TvSeriesDetail item) {
        binding.favorite.setIcon(R.drawable.ic_favorite_white_24dp);
        binding.favorite.setLabel(R.string.favorited);
    }

    /**
     * Logs, then hands sharing to the detail model with this view's context; the clicked view
     * argument is not read.
     */
    private void onShareClicked(TvSeriesDetail detail, View view) {
        Log.i("Click share movix");
        detail.shareAnime(getContext());
    }
}
