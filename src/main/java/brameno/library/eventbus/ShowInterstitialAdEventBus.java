package brameno.library.eventbus;

import android.app.Activity;

import androidx.annotation.Nullable;

import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdUtil;

/**
 * Posted when an interstitial ad may be shown.
 */
public class ShowInterstitialAdEventBus {

    /**
     * Shows the loaded ad with the configured percentage chance.
     */
    public static void checkToShowAd(Activity activity, @Nullable InterstitialController controller) {
        if (controller != null && controller.isAdLoaded()
                && AdUtil.isShowAd(AdConfigure.getInstance().getPercentShowInterstitial())) {
            controller.showAd();
        }
    }
}
