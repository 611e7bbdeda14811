// Stand-in for the maker's ad banner: ad services are not rebuilt, so the banner loads and shows no ad.
package brameno.library.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdBannerView extends FrameLayout {

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCurrentAdType() {
        return null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void reload() {
    }

    public void hideAd() {
    }

    public void onDestroy() {
    }
}
