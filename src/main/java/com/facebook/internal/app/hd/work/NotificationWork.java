/*
 * Turns a push payload into a shown notification. doWork reads the "PushNotification" string from
 * its input data, parses it with Gson into a PushNotification and hands it to showNotification.
 * Any exception from parsing or showing is sent to MyCrashlytics. The worker still returns
 * success, so a bad payload is never retried.
 */
package com.facebook.internal.app.hd.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fabric.legacy.MyCrashlytics;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.constant.PushType;
import com.facebook.internal.app.hd.network.model.PushNotification;
import com.google.gson.Gson;

import brameno.library.model.CountryCode;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

public class NotificationWork extends Worker implements PushType {

    public NotificationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A null notification does nothing. Otherwise a country event is logged to Answers whenever
     * the country name is non-empty, before any type is checked. Only movies, smart and intent
     * types are then shown; others are dropped silently.
     */
    public static void showNotification(Context context, PushNotification pushNotification) {
        if (pushNotification != null) {
            CountryCode country = CountryCodeUtil.getCountryCode(context);
            if (country != null && !TextUtils.isEmpty(country.getCountryName())) {
                Answers.getInstance().logCustom(new CustomEvent("Push Notification by country")
                        .putCustomAttribute("Country", country.getCountryName()));
            }
            switch (pushNotification.getType()) {
                case PUSH_TYPE_MOVIES:
                    // A movies push with a null or empty list shows nothing and logs no type
                    // event.
                    if (pushNotification.getMovies() != null && pushNotification.getMovies().size() > 0) {
                        pushNotification.showNotification(context);
                        Answers.getInstance().logCustom(new CustomEvent("Push Notification").putCustomAttribute("Push type", "Movies"));
                    }
                    break;
                // Smart and intent pushes are handled the same way and are both logged under the
                // type "Smart".
                case PUSH_TYPE_SMART:
                case PUSH_TYPE_INTENT:
                    pushNotification.showNotification(context);
                    Answers.getInstance().logCustom(new CustomEvent("Push Notification").putCustomAttribute("Push type", "Smart"));
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // A missing key yields null. Gson returns null for a null string, so showNotification
        // receives null and does nothing.
        String message = data.getString("PushNotification");
        Log.i("LOG >> message >> doWork() " + getId() + "   " + message);
        try {
            PushNotification pushNotification = new Gson().fromJson(message, PushNotification.class);
            showNotification(getApplicationContext(), pushNotification);
        } catch (Exception e) {
            MyCrashlytics.logException(e);
        }
        return Result.success();
    }
}
