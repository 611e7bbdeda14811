/*
 * Base fragment for screens with the shared top bar. initDefaultToolbar wires four buttons for
 * search, share, settings and the right drawer, and logs each tap to analytics. It assumes the
 * host context is a BaseActivity, and reaches the drawer and launches activities through that
 * activity so its fade transition applies. The toolbar views are looked up in mBinding's root on
 * each call. initDefaultToolbar and removeBadgeViewRight therefore need the binding inflated and a
 * layout with btnMenu, btn0 to btn3 and badgeBtn3.
 */
package com.facebook.internal.app.hd.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public abstract class BaseFragment<T extends ViewDataBinding> extends brameno.library.base.BaseFragment<T> {

    /**
     * Opens search in the "SEARCH_NORMAL" mode and records the tap in both Firebase Analytics and
     * Answers. The share button below logs only to Firebase.
     */
    private void onSearchClick(View view) {
        ActivityHelper.openSearch(getContext(), "SEARCH_NORMAL");
        FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Search'");
        Answers.getInstance().logShare(new ShareEvent()
                .putContentName("Home")
                .putMethod("Click on top bar 'Search'"));
    }

    private void onShareClick(View view) {
        Config.getInstance().shareAppToSocial(getContext());
        FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Share'");
    }

    /**
     * When the activity has no right navigation view, the tap does nothing, not even logging.
     */
    private void onNavigationRightClick(View view) {
        if (getBaseActivity().getNavigationViewRight() != null) {
            getBaseActivity().getNavigationViewRight().toggle();
            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Drawable right'");
        }
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity. It yields null while
     * the fragment is detached, since getContext returns null then.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getContext();
    }

    protected void initDefaultToolbar() {
        setButtonMenu((AppCompatImageView) mBinding.getRoot().findViewById(R.id.btnMenu));
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn0)).setImageResource(R.drawable.ic_search_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn1)).setImageResource(com.studio.movies.debug.R.drawable.ic_share_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(R.drawable.ic_settings_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn3)).setImageResource(R.drawable.ic_more_vert_white_24dp);
        // All four buttons are forced visible whatever visibility the layout gave them.
        mBinding.getRoot().findViewById(R.id.btn0).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn1).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn2).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn3).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn0).setOnClickListener(this::onSearchClick);
        mBinding.getRoot().findViewById(R.id.btn1).setOnClickListener(this::onShareClick);
        mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(view -> {
            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Setting'");
        });
        mBinding.getRoot().findViewById(R.id.btn3).setOnClickListener(this::onNavigationRightClick);
        // The drawer button's badge is shown each time the toolbar is set up. Only
        // removeBadgeViewRight hides it again.
        mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.VISIBLE);
    }

    public void removeBadgeViewRight() {
        mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.GONE);
    }

    /**
     * Routing through the host activity makes its fade transition apply to launches started from
     * fragments.
     */
    @Override
    public void startActivity(Intent intent) {
        getBaseActivity().startActivity(intent);
    }
}
