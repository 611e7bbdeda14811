package brameno.library.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import brameno.library.R;
import brameno.library.ad.controller.InterstitialController;
import brameno.library.ui.MainNavigationView;
import brameno.library.utils.Log;

/**
 * Activity hosting fragments, with its interstitial ad controller and the drawers of the home
 * layout.
 */
public abstract class BaseFragmentActivity extends BaseEventBusActivity {

    /**
     * The fragment the subclass put in its content container.
     */
    protected Fragment currentFragment;

    private boolean enabledReloadBannerAd = false;

    private InterstitialController interstitialController;

    /**
     * Read in onCreate, so it must be set before super.onCreate.
     */
    protected void setEnabledReloadBannerAd(boolean enabledReloadBannerAd) {
        this.enabledReloadBannerAd = enabledReloadBannerAd;
    }

    protected <T extends ViewDataBinding> T setContentBinding(@LayoutRes int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public InterstitialController getInterstitialController() {
        return interstitialController;
    }

    /**
     * The right drawer of the home layout, or null when the layout has none.
     */
    public MainNavigationView getNavigationViewRight() {
        return findViewById(R.id.nav_view_right);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("enabledReloadBannerAd : " + enabledReloadBannerAd);
        interstitialController = new InterstitialController(this);
    }
}
