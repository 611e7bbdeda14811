/*
 * Renders one movie item from a layout binding inflated at construction: its title with the year,
 * a poster and an optional quality badge. Callers pass bind a FragmentManager, the movie and a
 * poster height dimension resource. The view then wires a long-click listener that carries the
 * movie id and that manager.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.fragments.MovixLongClickFragment;
import com.studio.movies.debug.databinding.LayoutItemMovixBinding;

public class ItemMovixView extends FrameLayout {

    private LayoutItemMovixBinding binding;

    public ItemMovixView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutItemMovixBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void bind(
            @NonNull FragmentManager fragmentManager,
            @NonNull Movix movix,
            @DimenRes int heightPoster
    ) {

        binding.title.setText(movix.getTitleWithYearInHtml());
        movix.executeImageViewPosterImages(binding.image, heightPoster);

        // A null or empty quality hides the badge, so a reused view never keeps the previous
        // movie's badge.
        if (!TextUtils.isEmpty(movix.getQuality())) {
            binding.quality.setText(movix.getQuality());
            binding.quality.setVisibility(VISIBLE);
        } else {
            binding.quality.setVisibility(GONE);
        }

        MovixLongClickFragment.MovixLongClickListener listener = new MovixLongClickFragment.MovixLongClickListener(movix.getId(), fragmentManager);
        // When the item already sits inside a parent, such as a list row container, the long press
        // is set on that parent so the whole row responds. Before the view is attached it falls
        // back to this view.
        if (getParent() != null) {
            ((View) getParent()).setOnLongClickListener(listener);
        } else {
            setOnLongClickListener(listener);
        }
    }


    public ItemMovixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemMovixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
