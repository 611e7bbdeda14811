/*
 * Hosts the settings screen from its layout and, on every resume, asks the embedded child settings
 * fragment to rebuild its UI, while the other BaseFragment hooks do nothing.
 */
package com.facebook.internal.app.hd.ui.fragments;

import androidx.fragment.app.Fragment;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.studio.movies.debug.databinding.FragmentSettingBinding;

import king.lion.hd.R;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void setupUI() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void logScreenView() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The instanceof check is also false when no child with that id exists, so nothing is
        // rebuilt in that case.
        Fragment f = getChildFragmentManager().findFragmentById(R.id.childSettingFragment);
        if(f instanceof ChildSettingFragment){
            ((ChildSettingFragment)f).buildUI();
        }
    }
}
