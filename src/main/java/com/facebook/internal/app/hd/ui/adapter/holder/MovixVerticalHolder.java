/*
 * Fills one row of a vertical movie list from a Movix at the given position. bind loads the poster
 * at the small height and sets the HTML title. It shows the quality label only when one exists and
 * writes the release year and runtime, each after its own label. A tap on the row opens the detail
 * screen. Entries that are not Movix leave the row unchanged.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.ItemMovixVerticalBinding;

import java.util.List;

import king.lion.hd.R;

import brameno.library.base.BaseViewHolder;

public class MovixVerticalHolder extends BaseViewHolder<BaseFragment, ItemMovixVerticalBinding, Movix> {
    public MovixVerticalHolder(BaseFragment baseFragment, ItemMovixVerticalBinding binding) {
        super(baseFragment, binding);
    }

    private void openDetail(Movix movix, View view) {
        ActivityHelper.openDetail(mContext, movix);
    }

    public void bind(List<Object> list, int position) {
        Object object = list.get(position);
        if (object instanceof Movix) {
            Movix movix = (Movix) object;

            //Poster
            movix.executeImageViewPosterImages(mBinding.image, R.dimen.movix_height_small);

            //Title
            mBinding.title.setText(movix.getTitleWithYearInHtml());

            //Quality
            if (!TextUtils.isEmpty(movix.getQuality())) {
                // A non-empty quality is shown and made visible again, since a recycled row may
                // have hidden it earlier.
                mBinding.quality.setText(movix.getQuality());
                mBinding.quality.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so an empty quality takes no space in the layout.
                mBinding.quality.setVisibility(View.GONE);
            }

            //Release date
            String strRelease = movix.getYear() == -1 ? "N/A" : String.valueOf(movix.getYear());
            // strRelease already holds the year, or "N/A" for the -1 value; here the label is
            // prefixed, so year 2019 becomes the released string followed by " : 2019".
            strRelease = mContext.getString(R.string.released) + " : " + strRelease;
            // The runtime is appended exactly as getRuntime returns it, with no formatting here.
            String duration = mContext.getString(R.string.duration) + " : " + movix.getRuntime();
            mBinding.release.setText(strRelease);
            mBinding.duration.setText(duration);

            //Click
            mBinding.getRoot().setOnClickListener(view -> openDetail(movix, view));
        }
    }
}
