/*
 * Records local database state (whether it was initialised, the last Movix id, a last-check date
 * as an int and a database name) as JSON in a private file named after the class.
 * getDatabasePreference builds a new object on every call instead of caching one, so a change made
 * through setters reaches other callers only after save and a fresh read.
 */
package com.facebook.internal.app.hd.dao.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

public class DatabasePreference extends BaseGson {

    @SerializedName("initedLocalDB")
    private boolean initedLocalDB = false;

    @SerializedName("lastMovixId")
    private String lastMovixId = "";

    @SerializedName("dateLastCheck")
    private int dateLastCheck = 0;

    @SerializedName("dbName")
    private String dbName = null;

    public static DatabasePreference getDatabasePreference(Context context) {
        String json = Utils.readTextFileInContext(context, DatabasePreference.class.getSimpleName());
        // A malformed file throws JsonSyntaxException to the caller; only a null parse result, as
        // from empty input, falls back to defaults.
        DatabasePreference data = new Gson().fromJson(json, DatabasePreference.class);
        return data == null ? new DatabasePreference() : data;
    }

    public int getDateLastCheck() {
        return dateLastCheck;
    }

    public String getDbName() {
        return dbName;
    }

    public String getLastMovixId() {
        return lastMovixId;
    }

    public boolean isInitedLocalDB() {
        return initedLocalDB;
    }

    public synchronized void save(Context context) {
        Utils.writeTextToFileInContext(context, DatabasePreference.class.getSimpleName(), toJson());
    }

    public void setDateLastCheck(int dateLastCheck) {
        this.dateLastCheck = dateLastCheck;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setInitedLocalDB(boolean initedLocalDB) {
        this.initedLocalDB = initedLocalDB;
    }

    /**
     * Returns this so the call can be chained, for example pref.setLastMovixId(id).save(context).
     */
    public DatabasePreference setLastMovixId(String lastMovixId) {
        this.lastMovixId = lastMovixId;
        return this;
    }
}
