/*
 * Binds one large movie card in a list. bind reads the entry at the given position and, only when
 * it is a Movix, hands it to the embedded card view with the big height dimension. It then makes a
 * tap anywhere on the row open that movie's detail screen through ActivityHelper.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.ItemMovixBigBinding;

import java.util.List;

import king.lion.hd.R;

import brameno.library.base.BaseViewHolder;

public class MovixBigHolder extends BaseViewHolder<BaseFragment, ItemMovixBigBinding, Movix> {
    public MovixBigHolder(BaseFragment fragment, ItemMovixBigBinding binding) {
        super(fragment, binding);
    }

    private void openDetail(Movix movix, View view) {
        ActivityHelper.openDetail(mContext, movix);
    }

    public void bind(List<Object> list, int position) {
        Object object = list.get(position);
        // Entries of any other type are skipped, leaving the row's views and click listener as an
        // earlier bind set them.
        if (object instanceof Movix) {
            Movix movix = (Movix) object;
            mBinding.itemMovix.bind(fragment.getChildFragmentManager(), movix ,R.dimen.movix_height_big);
            mBinding.getRoot().setOnClickListener(view -> openDetail(movix, view));
        }
    }
}
