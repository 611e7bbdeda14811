/*
 * Shows a result list for one query. start stores the QueryMovix in the intent as a serializable
 * extra. onCreate binds the single layout with a bottom banner and loads that banner from the
 * ad-place config. On first creation it places a SearchFragment built from the query read back
 * from the intent. Unlike the detail and download screens, it extends the event-bus base activity,
 * not the player one.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.fragments.SearchFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

@SuppressWarnings("deprecation")
public class MoreActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * The query travels through the intent by serialization, so the activity receives a separate
     * copy rather than the caller's object.
     */
    static void start(Context context, @NonNull QueryMovix queryMovix) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // The "QueryMovix" key must match the one read in onCreate.
        intent.putExtra("QueryMovix", queryMovix);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOG >> onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // The bottom ad loads on every creation, including recreation. Only the fragment setup is
        // limited to first creation.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        if (savedInstanceState == null) {

            // The cast relies on start having stored a QueryMovix under this key. If the extra is
            // absent, null is passed to SearchFragment.newInstance.
            QueryMovix queryMovix = (QueryMovix) getIntent().getSerializableExtra("QueryMovix");


            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, SearchFragment.newInstance(queryMovix), "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }
    }

}
