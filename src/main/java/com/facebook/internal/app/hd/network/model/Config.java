/*
 * Holds the parsed remote config as one static instance backed by an app file. getInstance falls
 * back to reload, which parses the file; saveToCache(config) replaces the instance and writes it,
 * and the no-argument saveToCache rewrites the current one. These four static methods are
 * synchronized on the class, so updates of the instance and of the file do not interleave.
 * getAdPlacesInstance and likePage cope with a missing config, while shareAppToSocial runs on an
 * instance.
 */
package com.facebook.internal.app.hd.network.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;

import java.util.List;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdPlaces;
import brameno.library.base.MyApplication;
import brameno.library.model.Billing;
import brameno.library.model.BillingProduct;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.ScriptWebView;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The remote config. The last one received is kept in memory and in the file named after this
 * class; getInstance is null until one has been received.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class Config extends BaseGson {

    /**
     * Null until a config is saved or a file is parsed into one.
     */
    private static Config instance;

    /**
     * These defaults keep app, ad configuration, ad places, URL config and script non-null when
     * the JSON lacks those keys, since Gson builds the object with the no-argument constructor.
     */
    @SerializedName("app")
    private App app = new App();
    @SerializedName("adConfigure")
    private AdConfigure adConfigure = new AdConfigure();
    @SerializedName("adPlaces")
    private AdPlaces adPlaces = new AdPlaces();
    @SerializedName("billing")
    private Billing billing;
    @SerializedName("targetMessage")
    private List<TargetInformationBanner> targetMessage;
    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig = new MovixUrlConfig();
    @SerializedName("script")
    private ScriptWebView script = new ScriptWebView();
    @SerializedName("donations")
    private List<BillingProduct> donations;
    @SerializedName("promote")
    private List<TargetInformationBanner> promote;
    @SerializedName("newApps")
    private List<TargetInformationBanner> newApps;
    @SerializedName("installNewApp")
    private TargetInformationBanner installNewApp;
    @SerializedName("welcome")
    private String welcome;
    @SerializedName("realmBlockQueries")
    private List<RealmBlockQuery> realmBlockQueries;
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("mostWanted")
    private List<RealmFieldNameAndValue> mostWanted;
    @SerializedName("reports")
    private List<String> reports;

    public static synchronized Config getInstance() {
        // Only while the instance is null is the file read, so a failed read is tried again on the
        // next call.
        return instance == null ? reload() : instance;
    }

    /**
     * Reads the cached file again; an unreadable file leaves the instance as it was.
     */
    public static synchronized Config reload() {
        try {
            String text = Utils.readTextFileInContext(MyApplication.mContext, Config.class.getSimpleName());
            // Only a JsonSyntaxException keeps the previous instance; text that Gson maps to null,
            // such as an empty string, sets the instance to null.
            instance = new Gson().fromJson(text, Config.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        return instance;
    }

    public static synchronized void saveToCache(Config config) {
        instance = config;
        saveToCache();
    }

    public static synchronized void saveToCache() {
        // With no instance nothing is written, and the file keeps its last content.
        if (instance != null) {
            Utils.writeTextToFileInContext(MyApplication.mContext, Config.class.getSimpleName(), instance.toJson());
        }
    }

    /**
     * The default places when there is no config.
     */
    public static AdPlaces getAdPlacesInstance() {
        Config config = getInstance();
        // A config whose JSON sets adPlaces to null also gets fresh defaults.
        return config == null || config.adPlaces == null ? new AdPlaces() : config.adPlaces;
    }

    public static void likePage(Context context) {
        Config config = getInstance();
        // Does nothing when there is no config or no page link.
        if (config != null && !TextUtils.isEmpty(config.app.getFacebookPage())) {
            ApplicationUtil.openWebBrowser(context, config.app.getFacebookPage());
        }
    }

    /**
     * Reads app from this object, so it needs a config instance, unlike the static likePage.
     */
    public void shareAppToSocial(Context context) {
        new Shareable.Builder(context)
                .message(app.getShareApp())
                .socialChannel(0)
                .build()
                .share();
    }
}
