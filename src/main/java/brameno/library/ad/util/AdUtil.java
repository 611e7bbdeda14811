// Stand-in for the maker's ad helper: ad services are not rebuilt; only the draw that decides whether an ad is due is kept.
package brameno.library.ad.util;

import java.util.Random;

public class AdUtil {
    private static final Random random = new Random();

    /**
     * True with the given probability in percent.
     */
    public static boolean isShowAd(int percent) {
        return random.nextInt(100) < percent;
    }
}
