/*
 * Hosts a single SearchFragment in the single-container layout, with a bottom banner ad loaded
 * from the ad-place config. startSearch carries an optional search type as an intent extra, and
 * onCreate turns it into the fragment's QueryMovix on first creation only.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.fragments.SearchFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import io.realm.Sort;

import java.util.ArrayList;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.utils.Log;

public class SearchActivity extends BaseEventBusActivity {

	private ActivitySingleBinding binding = null;

	/**
	 * The search type is passed on as the query type of the search fragment; it may be null.
	 */
	static void startSearch (Context from, @Nullable String searchType) {
		Intent intent = new Intent(from, SearchActivity.class);
		// These flags start the activity in a fresh task root, finishing activities already in
		// that task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("SEARCH_TYPE_EXTRA", searchType);
		from.startActivity(intent);
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("LOG >> onCreate");
		binding = DataBindingUtil.setContentView(this, R.layout.activity_single);

		AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

		// On recreation the fragment manager restores the existing fragment, so a new one is added
		// only on first creation.
		if (savedInstanceState == null) {
			String type = getIntent().getStringExtra("SEARCH_TYPE_EXTRA");
			// Builds the query from the type (possibly null), the "votes" field with Realm's
			// descending sort, an empty RealmFieldNameAndValue list and an empty string.
			QueryMovix queryMovix = new QueryMovix(type, "votes", Sort.DESCENDING, new ArrayList<RealmFieldNameAndValue>(), "");
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.contentFragment, SearchFragment.newInstance(queryMovix), "");
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		}
	}

	@Override
	public void logScreenView () {
		FirebaseAnalyticsUtil.logScreenView(this, "More");
	}
}
