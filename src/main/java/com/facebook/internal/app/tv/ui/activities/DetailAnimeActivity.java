/*
 * Shows the detail screen for one series: the launcher packs a TvSeriesDetail into the intent, and
 * on first creation the activity reads it back and places a DetailAnimeFragment in the content
 * container. Coming back from a request made with REQUEST_CODE shows an interstitial ad when the
 * base class provides a controller, and target-message click events are handed to the base class
 * on the main thread.
 */
package com.facebook.internal.app.tv.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.base.BasePlayerActivity;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.ui.fragments.DetailAnimeFragment;
import com.studio.movies.debug.databinding.ActivitySingleNoAdBinding;

import king.lion.hd.R;

import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailAnimeActivity extends BasePlayerActivity {

    public static final int REQUEST_CODE = 1;

    public static void start(Context context, TvSeriesDetail detail) {
        Intent starter = new Intent(context, DetailAnimeActivity.class);

        starter.putExtra(TvSeriesDetail.EXTRA, detail);

        // NEW_TASK lets a context that is not an activity start this screen; NO_ANIMATION
        // suppresses the window transition.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (getInterstitialController() != null)
                getInterstitialController().showAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables banner reloading before super.onCreate, so the value is set before any
        // base-class setup runs.
        setEnabledReloadBannerAd(true);
        super.onCreate(savedInstanceState);
        Log.i("LOG >> onCreate");

        ActivitySingleNoAdBinding binding = setContentBinding(R.layout.activity_single_no_ad);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop its state.
        if (savedInstanceState == null) {
            // A missing extra yields null, which is passed on to the fragment unchanged.
            TvSeriesDetail detail = (TvSeriesDetail) getIntent().getSerializableExtra(TvSeriesDetail.EXTRA);
            currentFragment = DetailAnimeFragment.newInstance(detail);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, currentFragment, "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        superOnTargetMessageClickEventBus(event);
    }
}
