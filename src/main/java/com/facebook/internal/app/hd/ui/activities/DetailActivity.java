/*
 * Shows the details of one item. The static launcher puts only the item's id into the intent. On
 * first creation, onCreate reads that id back and places a DetailFragment built from it into the
 * contentFragment container. When a result comes back with REQUEST_CODE, the base class's
 * interstitial controller shows an ad if one exists. Target-message clicks from the event bus are
 * passed on to the base class's handler on the main thread.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.base.BasePlayerActivity;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.fragments.DetailFragment;
import com.studio.movies.debug.databinding.ActivitySingleNoAdBinding;

import king.lion.hd.R;

import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public class DetailActivity extends BasePlayerActivity {

    /**
     * onActivityResult checks results against this code, so a screen started for a result needs
     * this code for the interstitial ad to follow its return.
     */
    public static final int REQUEST_CODE = 1;

    static void startWithMovix(Context context, Movix movix) {
        Intent intent = new Intent(context, DetailActivity.class);
        // The id is stored under the "Movix_ID" key, which onCreate reads back, so the two key
        // strings must stay the same.
        intent.putExtra("Movix_ID", movix.getId());
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. NO_ANIMATION skips
        // the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The controller can be null, and the check keeps that case from failing with a null
        // pointer.
        if (requestCode == REQUEST_CODE && getInterstitialController() != null) {
            getInterstitialController().showAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate so it is already in place while the base class's
        // onCreate runs.
        setEnabledReloadBannerAd(true);
        super.onCreate(savedInstanceState);

        Log.i("LOG >> onCreate");


        ActivitySingleNoAdBinding binding = setContentBinding(R.layout.activity_single_no_ad);

        // After recreation the fragment manager restores the old fragment. Replacing it again
        // would throw the restored fragment and its state away.
        if (savedInstanceState == null) {

            // currentFragment is a base-class field. If the intent has no "Movix_ID" extra, null
            // is passed to newInstance.
            currentFragment = DetailFragment.newInstance(getIntent().getStringExtra("Movix_ID"));

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, currentFragment, "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the base handler can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus e) {
        superOnTargetMessageClickEventBus(e);
    }
}
