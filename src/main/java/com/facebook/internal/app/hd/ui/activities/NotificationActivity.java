/*
 * Shows the notification list. The static start method opens it from any context. onCreate binds
 * the single layout and loads its bottom banner from the ad-place config. On first creation it
 * places a NotificationFragment into the contentFragment container. "Notification" is the screen
 * name reported to analytics.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.fragments.NotificationFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class NotificationActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    @SuppressWarnings("deprecation")
    static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        // NEW_TASK lets a context that is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Notification");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // The banner is loaded right after binding, on every creation, including after recreation.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // After recreation the fragment manager restores the NotificationFragment. Adding a new
        // one is limited to first creation so that state is not thrown away.
        if (savedInstanceState == null) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, NotificationFragment.newInstance(), "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }

    }

}
