/*
 * Gson-mapped ad settings with a shared instance loaded lazily. getInstance falls back to the
 * saved app settings, and if those have none, it returns a fresh default without storing it.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Ad settings from the config. The shared instance is the one last set, else the saved settings'.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class AdConfigure extends BaseGson {

    private static AdConfigure instance;

    @SerializedName("maxShowInterstitialAd")
    private int maxShowInterstitialAd;
    @SerializedName("percentShowInterstitial")
    private int percentShowInterstitial;
    @SerializedName("forceClickPriority")
    private String forceClickPriority;
    @SerializedName("forceClicked")
    private boolean forceClicked;

    public static synchronized AdConfigure getInstance() {
        if (instance == null) {
            instance = MyApplication.getSettingApp().getAdConfigure();
        }
        // Since the slot stays null, the next call asks the settings again; the default has zero
        // counts, a null priority and forceClicked false.
        return instance == null ? new AdConfigure() : instance;
    }

    public static synchronized void setInstance(AdConfigure adConfigure) {
        instance = adConfigure;
    }
}
