/*
 * Hosts the anime search screen. It inflates a single-container layout through data binding, fills
 * the bottom banner from the shared ad-place configuration, and on first creation places a
 * SearchAnimeFragment in the container.
 */
package com.facebook.internal.app.tv.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.tv.ui.fragments.SearchAnimeFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

public class SearchAnimeActivity extends BaseEventBusActivity {

    private ActivitySingleBinding activityBinding = null;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchAnimeActivity.class);
        // The same flags as the detail screen: a context that is not an activity can start it, and
        // the transition animation is suppressed.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOG >> onCreate");

        // The field stays null until this line, and the banner view below is reached through it.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_single);

        // This must run after the layout is bound, because the banner view comes from the binding.
        AdPlaceBilling.loadBottomAd(activityBinding.adBannerViewBottom, Config.getAdPlacesInstance());

        // Skipped after recreation, because the fragment manager already restores the search
        // fragment.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, SearchAnimeFragment.newInstance(), "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }
}
