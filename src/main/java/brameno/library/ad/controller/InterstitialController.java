// Stand-in for the maker's interstitial ad controller: ad services are not rebuilt, so it loads and shows no ad.
package brameno.library.ad.controller;

import android.app.Activity;

import brameno.library.utils.Log;

public class InterstitialController {

    public InterstitialController(Activity activity) {
    }

    public void setForceShowAd(boolean forceShowAd) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
        Log.i("InterstitialController: no ad to show");
    }
}
