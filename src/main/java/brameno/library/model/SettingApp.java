/*
 * Holds app-wide settings and per-device identifiers, stored as JSON in a context file named
 * SettingApp, with the keys given by @SerializedName. getSettingApp loads that file; when parsing
 * fails or yields null, it builds defaults with a fresh random UUID, saves them, and logs a
 * first-install event when a country code is known. Setters change only memory, and callers must
 * call saveToCache to persist the whole object. The day-based gates compare a stored day of month
 * with today's to allow an action once per day. initAdvertisingId fills the advertising id off the
 * main thread, on the shared instance from MyApplication.
 */
package brameno.library.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.security.SecureRandom;
import java.util.Date;
import java.util.UUID;

import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.base.MyFirebaseAnalytics;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.DeviceProperty;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

import org.joda.time.DateTime;

public class SettingApp extends BaseGson {

    @SerializedName("appShowFullScreen")
    private boolean appShowFullScreen = false;

    @SerializedName("firstRunApp")
    private boolean firstRunApp = false;

    @SerializedName("firstInstalled")
    private boolean firstInstalled = true;

    @SerializedName("splashScreenReady")
    private boolean splashScreenReady = false;

    @SerializedName("notificationSound")
    private boolean notificationSound = false;

    @SerializedName("notificationVibrator")
    private boolean notificationVibrator = true;

    @SerializedName("widgetOpacity")
    private int widgetOpacity = 50;

    /**
     * Random UUID assigned when getSettingApp builds fresh defaults, and kept across loads through
     * the cache file.
     */
    @SerializedName("uuid")
    private String uuid = null;

    /**
     * Set by initAdvertisingId to either the platform advertising id or a device-id fallback
     * ending in _deviceId.
     */
    @SerializedName("advertisingId")
    private String advertisingId = null;

    @SerializedName("deviceToken")
    private String deviceToken = null;

    @SerializedName("onNewToken")
    private boolean onNewToken = false;

    /**
     * Replaced through setAdConfigure, which also publishes the new value via
     * AdConfigure.setInstance.
     */
    @SerializedName("adConfigure")
    private AdConfigure adConfigure = new AdConfigure();

    @SerializedName("ratingApp")
    private RatingApp ratingApp = new RatingApp();

    /**
     * Day of month (1 to 31) of the last ad click; -1 means never, so isNewDayToClickAd stays true
     * until setDayClickedAdToday runs.
     */
    @SerializedName("dayClickedAd")
    private int dayClickedAd = -1;

    @SerializedName("dayTrack")
    private int dayTrack = -1;

    @SerializedName("dayGoogleTrack")
    private int dayGoogleTrack = -1;

    /**
     * Created lazily by getRealmKey and serialized with the rest of the settings.
     */
    @SerializedName("realmKey")
    private byte[] realmKey = null;

    @SerializedName("dateTimeShowInterstitialAd")
    private Date dateTimeShowInterstitialAd = null;

    @SerializedName("shownWelcome")
    private boolean shownWelcome = false;

    @SerializedName("clickedWatchFirstTime")
    private boolean clickedWatchFirstTime = false;

    @SerializedName("enabledNotification")
    private boolean enabledNotification = true;

    public static SettingApp getSettingApp(Context con) {
        String cache = Utils.readTextFileInContext(con, "SettingApp");
        SettingApp settingApp = null;
        try {
            // Malformed JSON throws JsonSyntaxException, which is logged and leaves settingApp
            // null so that defaults are rebuilt.
            settingApp = new Gson().fromJson(cache, SettingApp.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        // The new object is saved right away so that the same UUID is read back on later loads.
        if (settingApp ==  null) {
            settingApp = new SettingApp();
            settingApp.setUuid(UUID.randomUUID().toString());
            settingApp.saveToCache(con);
            CountryCode countryCode = CountryCodeUtil.getCountryCode(con);
            // The first-install event is sent only when a non-empty country code is found;
            // otherwise firstInstalled keeps its default true.
            if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryCode())) {
                settingApp.setFirstInstalled(false);
                String countryName = countryCode.getCountryName();
                MyFirebaseAnalytics.trackEvent(con, "App", "First app installed", countryName);
                Answers.getInstance().logCustom(new CustomEvent("First app installed")
                        .putCustomAttribute("First app installed", countryName));
            }
        }
        return settingApp;
    }

    @SuppressLint("StaticFieldLeak")
    public static void initAdvertisingId() {
        // The advertising-id lookup blocks, so it runs on AsyncTask's thread pool; because the
        // task is declared in a static method, it captures no outer instance.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Works on the shared instance from MyApplication, so the new id is visible
                // app-wide once set and then persisted.
                SettingApp settingApp = MyApplication.getSettingApp();
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.mContext);
                    Log.i("advertisingId : " + info);
                    settingApp.setAdvertisingId(info.getId());
                } catch (Exception e) {
                    Log.e(e);
                    // Any exception falls back to the device id with a _deviceId suffix, so the
                    // field is still filled before the save.
                    settingApp.setAdvertisingId(DeviceProperty.getDeviceId() + "_deviceId");
                }
                settingApp.saveToCache(MyApplication.mContext);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public AdConfigure getAdConfigure() {
        return adConfigure;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public Date getDateTimeShowInterstitialAd() {
        return dateTimeShowInterstitialAd;
    }

    public int getDayClickedAd() {
        return dayClickedAd;
    }

    public int getDayGoogleTrack() {
        return dayGoogleTrack;
    }

    public int getDayTrack() {
        return dayTrack;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public RatingApp getRatingApp() {
        // Replaces a null from setRatingApp(null) or from the cache JSON, so this getter never
        // returns null.
        if(ratingApp == null)
            ratingApp = new RatingApp();
        return ratingApp;
    }

    public byte[] getRealmKey() {
        if (realmKey == null) {
            // Creates 64 bytes with SecureRandom on first call and keeps them on this object; they
            // survive a restart only if saveToCache runs afterwards.
            realmKey = new byte[64];
            new SecureRandom().nextBytes(realmKey);
        }
        return realmKey;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWidgetOpacity() {
        return widgetOpacity;
    }

    public boolean isAppShowFullScreen() {
        return appShowFullScreen;
    }

    public boolean isClickedWatchFirstTime() {
        return clickedWatchFirstTime;
    }

    public boolean isEnabledNotification() {
        return enabledNotification;
    }

    public boolean isFirstInstalled() {
        return firstInstalled;
    }

    public boolean isFirstRunApp() {
        return firstRunApp;
    }

    public boolean isNewDayGoogleTrack() {
        // Compares day of month only: with dayGoogleTrack 5, this is false on the 5th of any month
        // and true on every other day; the initial -1 never matches.
        return dayGoogleTrack != new DateTime().getDayOfMonth();
    }

    public boolean isNewDayToClickAd() {
        // Same day-of-month rule as isNewDayGoogleTrack, applied to dayClickedAd.
        return dayClickedAd != new DateTime().getDayOfMonth();
    }

    public boolean isNewDayToTrack() {
        // Same day-of-month rule, applied to dayTrack.
        return dayTrack != new DateTime().getDayOfMonth();
    }

    public boolean isNotificationSound() {
        return notificationSound;
    }

    public boolean isNotificationVibrator() {
        return notificationVibrator;
    }

    public boolean isOnNewToken() {
        return onNewToken;
    }

    public boolean isShownWelcome() {
        return shownWelcome;
    }

    public boolean isSplashScreenReady() {
        return splashScreenReady;
    }

    public synchronized void saveToCache(Context con) {
        // Synchronized on this, so saves from the UI thread and from initAdvertisingId's
        // background thread on the shared instance write the file one at a time.
        Utils.writeTextToFileInContext(con, "SettingApp", toJson());
    }

    public SettingApp setAdConfigure(AdConfigure adConfigure) {
        // Keeps the field and AdConfigure's shared instance in step, and returns this for
        // chaining.
        this.adConfigure = adConfigure;
        AdConfigure.setInstance(adConfigure);
        return this;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setAppShowFullScreen(boolean appShowFullScreen) {
        this.appShowFullScreen = appShowFullScreen;
    }

    public void setClickedWatchFirstTime(boolean clickedWatchFirstTime) {
        this.clickedWatchFirstTime = clickedWatchFirstTime;
    }

    public void setDateTimeShowInterstitialAd(Date dateTimeShowInterstitialAd) {
        this.dateTimeShowInterstitialAd = dateTimeShowInterstitialAd;
    }

    public void setDayClickedAd(int dayClickedAd) {
        this.dayClickedAd = dayClickedAd;
    }

    public SettingApp setDayClickedAdToday() {
        Log.i("LOG >> setDayClickedAdToday");
        // Stores today's day of month, which makes isNewDayToClickAd false for the rest of the
        // day; nothing is saved here.
        this.dayClickedAd = new DateTime().getDayOfMonth();
        return this;
    }

    public void setDayGoogleTrack(int dayGoogleTrack) {
        this.dayGoogleTrack = dayGoogleTrack;
    }

    public void setDayTrack(int dayTrack) {
        this.dayTrack = dayTrack;
    }

    public SettingApp setDayTrackToday() {
        Log.i("LOG >> setDayTrackToday");
        // Stores today's day of month, which makes isNewDayToTrack false until the date changes;
        // the caller saves.
        this.dayTrack = new DateTime().getDayOfMonth();
        return this;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEnabledNotification(boolean enabledNotification) {
        this.enabledNotification = enabledNotification;
    }

    public void setFirstInstalled(boolean firstInstalled) {
        this.firstInstalled = firstInstalled;
    }

    public void setFirstRunApp(boolean firstRunApp) {
        this.firstRunApp = firstRunApp;
    }

    public SettingApp setGoogleTrackToday() {
        Log.i("LOG >> setDayTrackToday");
        // Stores today's day of month, which makes isNewDayGoogleTrack false until the date
        // changes; the caller saves.
        this.dayGoogleTrack = new DateTime().getDayOfMonth();
        return this;
    }

    public void setNotificationSound(boolean notificationSound) {
        this.notificationSound = notificationSound;
    }

    public void setNotificationVibrator(boolean notificationVibrator) {
        this.notificationVibrator = notificationVibrator;
    }

    public void setOnNewToken(boolean onNewToken) {
        this.onNewToken = onNewToken;
    }

    public void setRatingApp(RatingApp ratingApp) {
        this.ratingApp = ratingApp;
    }

    public void setRealmKey(byte[] realmKey) {
        this.realmKey = realmKey;
    }

    public void setShownWelcome(boolean shownWelcome) {
        this.shownWelcome = shownWelcome;
    }

    public SettingApp setSplashScreenReady(boolean splashScreenReady) {
        this.splashScreenReady = splashScreenReady;
        return this;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidgetOpacity(int widgetOpacity) {
        this.widgetOpacity = widgetOpacity;
    }
}
