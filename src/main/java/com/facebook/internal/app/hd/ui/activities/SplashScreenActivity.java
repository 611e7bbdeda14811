/*
 * Runs the launch screen. When the terms have already been accepted (the splash-ready setting), it
 * starts the config service, schedules the move to MainActivity after splashDelay, and reads a
 * deep link from the intent data or Firebase Dynamic Links. Otherwise the bottom group stays
 * visible, and the Start button triggers the config service. The config outcome arrives as a
 * ConfigDataEventBus event, which either reschedules navigation or shows an error. One Handler and
 * Runnable are shared so at most one navigation is pending, and onDestroy cancels it.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.facebook.internal.app.hd.billing.MyBillingProcessor;
import com.facebook.internal.app.hd.eventbus.ConfigDataEventBus;
import com.facebook.internal.app.hd.eventbus.MovixByDeepLinkEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.services.TaskConfigIntentService;
import com.facebook.internal.app.hd.work.DownloadWork;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.studio.movies.debug.databinding.ActivitySplashscreenBinding;

import king.lion.hd.R;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashScreenActivity extends BaseEventBusActivity {

	private ActivitySplashscreenBinding binding = null;
	private Snackbar snackbar = null;
	private MyBillingProcessor billingProcessor = null;
	/**
	 * Milliseconds before openMainRunnable runs, used by both postDelayed calls.
	 */
	private int splashDelay = 1000;

	private Handler handler = new Handler();
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the runnable posted earlier.
     */
    private Runnable openMainRunnable = this::navigateToMain;

	/**
	 * Returns true when the launching intent carries a data URI, which is then handled as a deep
	 * link; false makes onCreate ask Firebase Dynamic Links instead.
	 */
	private boolean handleIntentDeepLink () {
		Intent intent = getIntent();
		Uri uri = intent.getData();
		if (uri != null) {
			handleDeepLink(uri);
			return true;
		}

		return false;
	}

	/**
	 * Asynchronous; the listeners are scoped to this activity, so they are removed if it stops
	 * first, and a failure is only logged.
	 */
	private void fetchDynamicLink () {
		FirebaseDynamicLinks.getInstance()
				.getDynamicLink(getIntent())
				.addOnSuccessListener(this, this::onDynamicLinkResult)
				.addOnFailureListener(this, e -> Log.i("getDynamicLink:onFailure : " + e.toString()));
	}

	/**
	 * A null result, or one without a link, is ignored.
	 */
	private void onDynamicLinkResult (PendingDynamicLinkData data) {
		Uri deepLink = null;
		if (data != null) {
			deepLink = data.getLink();
		}

		if (deepLink != null) {
			handleDeepLink(deepLink);
		}
	}

	/**
	 * Finishes the splash first, then starts MainActivity only while the base class's isAlive flag
	 * is still set.
	 */
	private void navigateToMain () {
		finish();
		if (isAlive) {
			MainActivity.startFromSplash(this);
		}
	}

	@Override
	public void startActivity (Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.util.Log.w(getClass().getSimpleName(), "ScreenSize : " + getString(R.string.test_screen));

		billingProcessor = new MyBillingProcessor();
		binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen);
		if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_GO_TO_PAGE"))) {
			splashDelay = 1000;
		}

		// With the flag already set, the Start step is skipped: navigation is scheduled at once
		// and the config service runs again in the background.
		if (MyApplication.getSettingApp().isSplashScreenReady()) {
			binding.groupBottom.setVisibility(View.GONE);
			TaskConfigIntentService.start(mContext);
			handler.removeCallbacks(openMainRunnable);
			handler.postDelayed(openMainRunnable, splashDelay);

			if (!handleIntentDeepLink()) {
				fetchDynamicLink();
			}
		}

		binding.txtDesc.setText(getString(R.string.term_desc, getString(com.hzn.lib.R.string.app_name)));

		// Adds the underline flag to the existing paint flags rather than replacing them.
		binding.btnTermsService.setPaintFlags(binding.btnTermsService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		binding.btnTermsService.setOnClickListener(this::onTermsClick);
		binding.btnStart.setOnClickListener(this::onStartClick);

		DownloadWork.initSchedule(this);
		// Indefinite snackbar, shown only by onStartClick and dismissed by showError; its action
		// only logs.
		snackbar = Snackbar.make(binding.getRoot(), R.string.msg_init_data, Snackbar.LENGTH_INDEFINITE).setAction(R.string.dismiss, view -> Log.i(view));
	}

	private void onTermsClick (View v) {
		ActivityHelper.openTerm(this, getSupportFragmentManager());
	}

	/**
	 * When offline, only a no-internet notice appears and the UI stays ready for another try; when
	 * online, the button animates until a config event restores it.
	 */
	private void onStartClick (View v) {
		if (ApplicationUtil.isOnline(mContext)) {
			snackbar.show();
			binding.btnTermsService.setEnabled(false);
			binding.txtError.setVisibility(View.GONE);
			binding.btnStart.startAnimation();
			TaskConfigIntentService.start(mContext);
			FirebaseAnalyticsUtil.logEvent("Splash screen", "Click", "Click on 'Start'");
		} else {
			InternetUtil.showNoInternet(mContext);
		}
	}

	/**
	 * Uses the URI's last path segment as the movie id, e.g. a link ending "/movie/123" gives
	 * "123". A non-empty id is stored as extras on this activity's own intent, where later readers
	 * of getIntent can find it.
	 */
	private void handleDeepLink (@NonNull Uri deepLink) {
		String movixId = deepLink.getLastPathSegment();
		Log.i("LOG >> deeplink >> " + deepLink);
		Log.i("LOG >> movixId >> " + movixId);
		if (!TextUtils.isEmpty(movixId)) {
			getIntent().putExtra("EXTRA_GO_TO_PAGE", "PAGE_DEEPLINK");
			getIntent().putExtra("EXTRA_DEEPLINK", movixId);
			FirebaseAnalyticsUtil.logEvent("Dynamic link", "Click", "Click on dynamic link");
		}
	}

	@Override
	protected void onDestroy () {
		billingProcessor.release();
		super.onDestroy();
		binding.btnStart.dispose();
		// Stops a pending navigation from running after the activity is gone.
		handler.removeCallbacks(openMainRunnable);
	}

	/**
	 * Returns the screen to its pre-Start state and shows the message.
	 */
	private void showError (@StringRes int messageId) {
		binding.txtError.setVisibility(View.VISIBLE);
		binding.txtError.setText(messageId);
		binding.btnStart.revertAnimation();
		binding.btnTermsService.setEnabled(true);
		snackbar.dismiss();
	}

	@Override
	protected void onResume () {
		super.onResume();
		binding.shimmerContainer.startShimmer();
	}

	@Override
	protected void onPause () {
		binding.shimmerContainer.stopShimmer();
		super.onPause();
	}

	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onHomeDataEventBus (ConfigDataEventBus dataEventBus) {
		Log.i("LOG >> EvenBus : " + dataEventBus.getStatus());
		switch (dataEventBus.getStatus()) {
			case SUCCESS:
				// Navigation happens only on supported devices when the review flag is off;
				// otherwise a navigation already scheduled is dropped and the splash-ready flag is
				// cleared so the next launch shows the terms again.
				if (ApplicationUtil.isDeviceSupported(this) && !Config.getInstance().getApp().isGoogleReview()) {
					handler.removeCallbacks(openMainRunnable);
					handler.postDelayed(openMainRunnable, splashDelay);
				} else {
					handler.removeCallbacks(openMainRunnable);
					MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(this);
					showError(R.string.maintenanceDescription);
				}
				break;

			// Buttons are always restored. The error text appears only when the splash-ready flag
			// is off, because with it on, the navigation posted in onCreate is still pending.
			case UNKNOWN:
			case ERROR:
				binding.btnStart.revertAnimation();
				binding.btnTermsService.setEnabled(true);
				if (!MyApplication.getSettingApp().isSplashScreenReady()) {
					showError(R.string.request_error);
				}
				break;
		}
	}

	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onMovixByDeepLinkEventBus (MovixByDeepLinkEventBus event) {
		Log.i("LOG >> EvenBus : " + event);
	}

	@Override
	public void logScreenView () {
		FirebaseAnalyticsUtil.logScreenView(this, "Splash screen");
	}
}
