// Stand-in for the maker's ad placement loader: ad services are not rebuilt, so nothing is loaded into the banner.
package brameno.library.ad.util;

import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.view.AdBannerView;

public class AdPlaceUtil {

    public static void loadBottomAd(AdBannerView adBannerView, AdPlaces adPlaces) {
    }

    public static void loadAdInDialog(AdBannerView adBannerView, AdPlaces adPlaces) {
    }
}
