/*
 * Handles Firebase Cloud Messaging callbacks: incoming data messages and new device tokens. A data
 * payload is taken as JSON from the "message" key, or from "default" if "message" is empty. It is
 * parsed with Gson into a PushNotification, which is shown at once or scheduled. A new token is
 * saved to the cached SettingApp and then registered through RegisterTokenIntentService.
 */
package com.facebook.internal.app.hd.services;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.internal.app.hd.network.model.PushNotification;
import com.facebook.internal.app.hd.work.NotificationWork;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i("LOG >> Message >> From: " + message.getFrom());

        // Payloads without data entries skip parsing; their notification body, if present, is only
        // logged below.
        if (message.getData().size() > 0) {
            Log.i("LOG >> Message data payload: " + message.getData());

            String payload = message.getData().get("message");
            // TextUtils.isEmpty covers both a missing key and an empty value before falling back
            // to "default".
            if (TextUtils.isEmpty(payload)) {
                payload = message.getData().get("default");
            }
            if (!TextUtils.isEmpty(payload)) {
                // Malformed JSON or a failure while showing or scheduling is caught and reported
                // to Crashlytics, so one bad message does not crash the service.
                try {
                    Log.i("message >> payload size >> " + payload.length());
                    PushNotification notification = new Gson().fromJson(payload, PushNotification.class);
                    if (notification != null) {
                        Log.i("LOG >> pushResult : " + notification.toPrettyJson());
                        // isForceShow displays the notification now; otherwise the notification
                        // schedules its own job for later.
                        if (notification.isForceShow()) {
                            NotificationWork.showNotification(this, notification);
                        } else {
                            notification.scheduleJob(this);
                        }
                    }
                } catch (Exception e) {
                    MyCrashlytics.logException(e);
                }
            }
        }

        if (message.getNotification() != null) {
            Log.i("LOG >> Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i("LOG >> onNewToken : " + token);
        // The token is saved and flagged as new before registration, so the registration service
        // can read it from the cached settings.
        if (!TextUtils.isEmpty(token)) {
            SettingApp settingApp = MyApplication.getSettingApp();
            settingApp.setDeviceToken(token);
            settingApp.setOnNewToken(true);
            settingApp.saveToCache(MyFirebaseMessagingService.this);
            RegisterTokenIntentService.register(this, new CompositeDisposable());
            FirebaseAnalyticsUtil.logEvent("Token", "Got", "Got new token");
        }
    }
}
