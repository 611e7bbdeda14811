/*
 * Stores the latest push notification's title, message and recent movie list in a private JSON
 * file, and also hands the pushed movies to the database helper. saveResultPushMovix reads the
 * stored record, merges the new push into it, writes it back and then saves the movies; every
 * method locks on the class, so one read-modify-write is not interleaved with another call.
 */
package com.facebook.internal.app.hd.dao;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.internal.app.hd.dao.model.PushResult;
import com.facebook.internal.app.hd.helper.MovixDatabaseHelper;
import com.facebook.internal.app.hd.network.model.PushNotification;
import com.google.gson.Gson;

import brameno.library.utils.FileManager;

public class PushResultDAO {

    private synchronized static void writeResultPush(Context context, PushResult resultPush) {

        FileManager.writeTextToFileInContext(context, "RESULT_PUSH", resultPush.toJson());
    }

    /**
     * Returns a new empty PushResult when the file is empty or parsing fails, so callers never
     * receive null; parse errors are swallowed.
     */
    public synchronized static PushResult getResultPush(Context context) {
        PushResult data = null;
        String json = FileManager.readTextFileInContext(context, "RESULT_PUSH");
        if (!TextUtils.isEmpty(json)) {
            try {
                data = new Gson().fromJson(json, PushResult.class);
            } catch (Exception e) {

            }
        }
        return data == null ? new PushResult() : data;
    }

    /**
     * Title and message are replaced outright, while movies are merged into the stored list by
     * PushResult.addMovies.
     */
    public synchronized static void saveResultPushMovix(Context context, PushNotification pushNotification) {
        PushResult result = getResultPush(context);
        result.setTitleMovies(pushNotification.getTitle());
        result.setDescMovies(pushNotification.getMsg());
        result.addMovies(pushNotification.getMovies());
        PushResultDAO.writeResultPush(context, result);
        MovixDatabaseHelper.saveOrUpdateMovix(pushNotification.getMovies());
    }


}
