/*
 * Shows one trailer as a poster tile. bind calls the base bind, loads the trailer image sized by
 * the small movie width, and routes taps on the whole tile and on the play button to the same
 * path. That path creates a TrailerFragment for the holder's item and shows it as a dialog on the
 * fragment's manager.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Trailer;
import com.facebook.internal.app.hd.ui.fragments.TrailerFragment;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.studio.movies.debug.databinding.ItemTrailerBinding;

import king.lion.hd.R;

import brameno.library.base.BaseViewHolder;

public class TrailerHolder extends BaseViewHolder<BaseFragment, ItemTrailerBinding, Trailer> {
    public TrailerHolder(BaseFragment fragment, ItemTrailerBinding binding) {
        super(fragment, binding);
    }

    private void onPosterClicked(View v) {
        showTrailer();
    }

    private void onPlayClicked(View v) {
        showTrailer();
    }

    private void showTrailer() {
        TrailerFragment trailerFragment = TrailerFragment.newInstance(item);
        // The dialog is shown with fragment.getFragmentManager(), not the child manager the movie
        // holders use, and is tagged with the TrailerFragment class's simple name.
        trailerFragment.show(fragment.getFragmentManager(), TrailerFragment.class.getSimpleName());
    }


    @Override
    public void bind(Trailer item) {
        // super.bind runs first; showTrailer later reads the inherited item field, not this
        // parameter, when a tap happens.
        super.bind(item);

        //Load image
        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image,
                item.getImage(),
                R.dimen.movix_width_small);

        //Click poster or play button to open trailer fragment
        mBinding.getRoot().setOnClickListener(this::onPosterClicked);
        // Both listeners lead to showTrailer, so the tile and the play button behave the same.
        mBinding.play.setOnClickListener(this::onPlayClicked);
    }
}
