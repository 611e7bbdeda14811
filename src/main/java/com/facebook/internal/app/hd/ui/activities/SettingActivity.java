/*
 * Shows SettingFragment in the single-container layout with a bottom banner ad and logs its screen
 * view as "Setting".
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.fragments.SettingFragment;
import com.studio.movies.debug.databinding.ActivitySingleBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class SettingActivity extends BaseEventBusActivity {

	private ActivitySingleBinding binding = null;

	/**
	 * Uses default flags, so the settings screen stacks on the caller's task.
	 */
	static void start (Context from) {
		Intent intent = new Intent(from, SettingActivity.class);
		from.startActivity(intent);
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_single);

		AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());
		// Only on first creation; after a configuration change the fragment manager already holds
		// the restored fragment.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.contentFragment, SettingFragment.newInstance(), "");
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		}
	}

	@Override
	public void logScreenView () {
		FirebaseAnalyticsUtil.logScreenView(this, "Setting");
	}
}
