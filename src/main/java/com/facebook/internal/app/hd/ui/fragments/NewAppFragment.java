/*
 * Shows the other-apps list from the Config singleton in newAppView, under a toolbar titled with
 * the more-apps string, and leaves the list unset when no Config instance exists.
 */
package com.facebook.internal.app.hd.ui.fragments;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.network.model.Config;
import com.studio.movies.debug.databinding.FragmentNewAppBinding;

import king.lion.hd.R;

public class NewAppFragment extends BaseFragment<FragmentNewAppBinding> {
    public NewAppFragment() {

    }

    public static NewAppFragment newInstance() {
        return new NewAppFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_app;
    }

    @Override
    protected void initToolbar() {
        mBinding.appBar.getBinding().title.setText(R.string.menu_moreApps);
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void setupUI() {
        Config config = Config.getInstance();
        // Without config the view is left as the layout defines it.
        if (config != null) {
            mBinding.newAppView.setupUI(getActivity(), config.getNewApps());
        }
    }

    @Override
    public void loadAds() {

    }
}
