/*
 * Adds delayed, percentage-gated interstitial ads to BaseActivity. showInterstitial schedules a
 * single attempt on a handler created with the activity, replacing any pending one, and onDestroy
 * cancels it so nothing fires after teardown. When the delay elapses, AdUtil.isShowAd decides from
 * the configured show percentage whether the inherited controller shows an ad.
 */
package com.facebook.internal.app.hd.base;

import android.os.Handler;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.facebook.internal.app.hd.network.model.Config;

import brameno.library.ad.util.AdUtil;

public abstract class BasePlayerActivity extends BaseActivity
        implements BGASwipeBackHelper.Delegate {

    private Handler uiHandler = new Handler();

    /**
     * Kept in one field so removeCallbacks matches the same instance. A fresh method reference on
     * each call would not be removed.
     */
    private Runnable interstitialRunnable = this::showInterstitialAd;

    private void showInterstitialAd() {
        if (AdUtil.isShowAd(Config.getInstance().getAdConfigure().getPercentShowInterstitial())) {
            if (getInterstitialController() != null) {
                getInterstitialController().showAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacks(interstitialRunnable);
    }

    public void showInterstitial(int delayMillis) {
        // For example, calling showInterstitial(2000) and then showInterstitial(500) leaves one
        // attempt, 500 ms after the second call.
        uiHandler.removeCallbacks(interstitialRunnable);
        uiHandler.postDelayed(interstitialRunnable, delayMillis);
    }
}
