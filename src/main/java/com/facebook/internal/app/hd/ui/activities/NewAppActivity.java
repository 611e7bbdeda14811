/*
 * Shows the other-apps screen. The static start method opens it from any context. onCreate binds
 * the single layout and loads its bottom banner from the ad-place config. On first creation it
 * places a NewAppFragment into the contentFragment container. "Other app" is the screen name
 * reported to analytics.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.fragments.NewAppFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class NewAppActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    @SuppressWarnings("deprecation")
    static void start(Context context) {
        Intent intent = new Intent(context, NewAppActivity.class);
        // NEW_TASK lets a context that is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Other app");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // The banner reloads on each creation, so it is also filled again after recreation.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // A restored NewAppFragment is kept after recreation instead of being replaced.
        if (savedInstanceState == null) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, NewAppFragment.newInstance(), "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }

    }

}
