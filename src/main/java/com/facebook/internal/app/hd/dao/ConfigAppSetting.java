/*
 * Holds the download settings (connections per download, clean-up age in days, parallel download
 * limit, Wi-Fi requirement) as one cached object persisted as JSON in a private file. getInstance
 * loads it on first use and writes defaults back when nothing parses. Getters read from memory and
 * setters change only memory, so save must follow any setter for the change to survive a restart.
 */
package com.facebook.internal.app.hd.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class ConfigAppSetting extends BaseGson {

    /**
     * Field defaults survive for keys missing from the stored JSON, because Gson builds the object
     * through the default constructor before filling in the keys that are present.
     */
    @SerializedName("downloadConnection")
    private int downloadConnection = 1;

    @SerializedName("downloadCleanUpDays")
    private int downloadCleanUpDays = 10;

    @SerializedName("maxParallelDownloadRunning")
    private int maxParallelDownloadRunning = 1;

    @SerializedName("wifiRequiredToDownload")
    private boolean wifiRequiredToDownload = false;

    private static ConfigAppSetting instance;

    /**
     * Synchronized, so two threads arriving first share one instance. A file holding malformed
     * JSON is logged and replaced by defaults.
     */
    public static synchronized ConfigAppSetting getInstance() {

        if (instance != null) {
            return instance;
        }
        try {
            // The file name is the fixed string ConfigSetting rather than the class name; save
            // writes to the same literal, so the two must change together.
            String text = Utils.readTextFileInContext(MyApplication.mContext, "ConfigSetting");
            instance = new Gson().fromJson(text, ConfigAppSetting.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }

        if (instance == null) {
            instance = new ConfigAppSetting();
            instance.save();
        }
        return instance;
    }

    public int getDownloadCleanUpDays() {
        return downloadCleanUpDays;
    }

    public int getDownloadConnection() {
        return downloadConnection;
    }

    public int getMaxParallelDownloadRunning() {
        return maxParallelDownloadRunning;
    }

    public boolean isWifiRequiredToDownload() {
        return wifiRequiredToDownload;
    }

    /**
     * Writes all four fields at once, so unsaved changes from setters are persisted together on
     * the next call.
     */
    public synchronized void save() {
        Utils.writeTextToFileInContext(MyApplication.mContext, "ConfigSetting", toJson());
    }

    /**
     * No range check is made: zero or negative values are kept and saved as given.
     */
    public void setDownloadCleanUpDays(int downloadCleanUpDays) {
        this.downloadCleanUpDays = downloadCleanUpDays;
    }

    public void setDownloadConnection(int downloadConnection) {
        this.downloadConnection = downloadConnection;
    }

    public void setMaxParallelDownloadRunning(int maxParallelDownloadRunning) {
        this.maxParallelDownloadRunning = maxParallelDownloadRunning;
    }

    public void setWifiRequiredToDownload(boolean wifiRequiredToDownload) {
        this.wifiRequiredToDownload = wifiRequiredToDownload;
    }
}
