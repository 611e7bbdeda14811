/*
 * Binds one small movie card in a list. bind reads the entry at the given position and, only when
 * it is a Movix, passes it to the embedded card view with the small height dimension. It then
 * makes a tap on the row open that movie's detail screen through ActivityHelper.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.ItemMovixSmallBinding;

import java.util.List;

import king.lion.hd.R;

import brameno.library.base.BaseViewHolder;

public class MovixSmallHolder extends BaseViewHolder<BaseFragment, ItemMovixSmallBinding, Movix> {
    public MovixSmallHolder(BaseFragment fragment, ItemMovixSmallBinding binding) {
        super(fragment, binding);
    }

    private void openDetail(Movix movix, View view) {
        ActivityHelper.openDetail(mContext, movix);
    }

    public void bind(List<Object> list, int position) {
        Object object = list.get(position);
        // Any other object type is ignored, so the row keeps whatever a previous bind put there.
        if (object instanceof Movix) {
            Movix movix = (Movix) object;
            mBinding.itemMovix.bind(fragment.getChildFragmentManager(), movix, R.dimen.movix_height_small);
            mBinding.getRoot().setOnClickListener(view -> openDetail(movix, view));
        }
    }
}
