/*
 * Shows one saved search result in the search list. The two-argument bind does the work: it passes
 * the item's Movix to the embedded card view at the small height. It then makes a tap on the card
 * open that movie's detail screen through ActivityHelper. The one-argument bind override and
 * setAdapter have empty bodies, so the adapter passed to the constructor is not kept.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.adapter.SearchAdapter;
import com.studio.movies.debug.databinding.ItemMovixSearchBinding;

import king.lion.hd.R;

import brameno.library.base.BaseRealmSearchViewHolder;

public class SearchHolder extends BaseRealmSearchViewHolder<BaseFragment, ItemMovixSearchBinding, MovixSearchRealm> {
    public SearchHolder(BaseFragment fragment, SearchAdapter adapter, ItemMovixSearchBinding binding) {
        super(fragment, binding);
        setAdapter(adapter);
    }

    private void openDetail(MovixSearchRealm item, View view) {
        ActivityHelper.openDetail(mContext, item.getMovix());
    }

    @Override
    public void bind(MovixSearchRealm item) {

    }

    public void setAdapter(SearchAdapter adapter) {

    }

    /**
     * The click listener goes on the card view rather than the root, and openDetail reads the
     * movix from the search item at click time.
     */
    public void bind(MovixSearchRealm item, int position) {
        mBinding.itemMovix.bind(fragment.getChildFragmentManager(), item.getMovix(), R.dimen.movix_height_small);
        mBinding.card.setOnClickListener(view -> openDetail(item, view));
    }
}
