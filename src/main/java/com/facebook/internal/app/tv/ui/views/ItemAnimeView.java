/*
 * Displays one series as a list item, showing its title, its image and an optional type badge, all
 * read from the detail passed to bind.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.studio.movies.debug.databinding.LayoutItemMovixBinding;

public class ItemAnimeView extends FrameLayout {

    private LayoutItemMovixBinding binding;

    public ItemAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ItemAnimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemAnimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutItemMovixBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Every call sets the title and image and sets the badge's visibility in both branches, so the
     * view can be rebound to another item.
     */
    public void bind(@NonNull FragmentManager fragmentManager,
                     @NonNull TvSeriesDetail item) {
        binding.title.setText(item.getTitle());
        binding.image.setImageURI(item.getImage());
        // The badge shows the type text and is hidden when the type is null or empty, so a rebound
        // item never keeps the previous item's badge.
        if (!TextUtils.isEmpty(item.getType())) {
            binding.quality.setText(item.getType());
            binding.quality.setVisibility(View.VISIBLE);
        } else {
            binding.quality.setVisibility(GONE);
        }
    }
}
