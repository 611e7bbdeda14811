/*
 * Keeps two purchase flags, export and ad removal, as one lazily loaded process-wide object stored
 * as JSON in a private text file named after the class. getInstance reads and parses that file
 * once and caches the result; setters change only the cached object, so save must be called for a
 * change to outlive the process.
 */
package com.facebook.internal.app.hd.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class BillingUser extends BaseGson {

    @SerializedName("export")
    private boolean export = false;
    @SerializedName("disabledAd")
    private boolean disabledAd = false;

    private static BillingUser instance;

    /**
     * Synchronized so that concurrent first callers share one instance; every later call returns
     * the cached object without reading the file.
     */
    public synchronized static BillingUser getInstance() {

        if (instance != null) {
            return instance;
        }
        try {
            String text = Utils.readTextFileInContext(MyApplication.mContext, BillingUser.class.getSimpleName());
            instance = new Gson().fromJson(text, BillingUser.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }

        // Reached when parsing threw or yielded nothing, so defaults are written back at once and
        // the next start finds a readable file.
        if (instance == null) {
            instance = new BillingUser();
            instance.save();
        }
        return instance;
    }

    public boolean isDisabledAd() {
        return disabledAd;
    }

    public boolean isExport() {
        return export;
    }

    public synchronized void save() {
        Utils.writeTextToFileInContext(MyApplication.mContext, BillingUser.class.getSimpleName(), toJson());
    }

    public void setDisabledAd(boolean disabledAd) {
        this.disabledAd = disabledAd;
    }

    public void setExport(boolean export) {

        this.export = export;
    }
}
