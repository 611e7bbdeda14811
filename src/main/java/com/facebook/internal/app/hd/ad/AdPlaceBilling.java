/*
 * Loads the bottom banner into the given view unless the billing user has ads disabled, in which
 * case the view is left untouched.
 */
package com.facebook.internal.app.hd.ad;

import com.facebook.internal.app.hd.dao.BillingUser;

import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.ad.view.AdBannerView;

public class AdPlaceBilling {

    public static void loadBottomAd(AdBannerView adBannerView, AdPlaces tag) {
        if (!BillingUser.getInstance().isDisabledAd()) {
            AdPlaceUtil.loadBottomAd(adBannerView, tag);
        }
    }

}
