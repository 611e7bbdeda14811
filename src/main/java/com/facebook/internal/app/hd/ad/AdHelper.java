/*
 * Keeps a persistent count of interstitial opportunities as JSON in a private text file named
 * AdHelper, so the count survives app restarts. Each public method reads the file and then changes
 * or checks the count. When it changes the count, it writes the file back.
 */
package com.facebook.internal.app.hd.ad;

import com.google.gson.Gson;

import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.FileManager;
import brameno.library.utils.Log;
import lombok.Data;

public class AdHelper {

    /**
     * A missing, unreadable or empty file falls through to a fresh model with count 0, which is
     * written at once so later reads find a file.
     */
    private synchronized static AdHelperModel readModel() {
        AdHelperModel values = null;
        try {
            String myData = FileManager.readTextFileInContext(MyApplication.mContext, "AdHelper");
            Gson gson = new Gson();
            values = gson.fromJson(myData, AdHelperModel.class);
            if (values != null) {
                return values;
            }
        } catch (Throwable t) {
        }

        values = new AdHelperModel();
        writeModel(values);
        return values;
    }

    private synchronized static AdHelperModel writeModel(AdHelperModel values) {
        FileManager.writeTextToFileInContext(MyApplication.mContext, "AdHelper", values.toJson());
        return values;
    }

    public static void increaseCountInterstitial() {
        AdHelperModel values = readModel();

        Log.i("increaseCountInterstitial => count : " + values.getCountInterstitial());

        values.setCountInterstitial(values.getCountInterstitial() + 1);
        writeModel(values);
    }

    public static boolean isNeedToShowInterstitial() {
        AdHelperModel values = readModel();

        Log.i("isNeedToShowInterstitial => count : " + values.getCountInterstitial());

        // With a configured maximum of 3, counts 0 to 2 return false and 3 or more return true.
        if (values.getCountInterstitial() >= AdConfigure.getInstance().getMaxShowInterstitialAd()) {
            return true;
        }
        return false;
    }

    public static void resetCountInterstitial() {
        Log.i("resetCountInterstitial");

        AdHelperModel values = readModel();
        values.setCountInterstitial(0);
        writeModel(values);
    }

    /**
     * Lombok generates the getter and setter used above.
     */
    @Data
    static class AdHelperModel extends BaseGson {
        private int countInterstitial = 0;
    }
}
