/*
 * Builds three Android notification channels, registers each through the base helper, and returns
 * it. The channels are one for finished downloads, one for running downloads and one for movie
 * alerts. All three methods need API 26, because the NotificationChannel class exists only from
 * then on. Each call builds a new channel object and registers it again, so callers can use the
 * return value directly as the channel to post on.
 */
package com.facebook.internal.app.hd.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import brameno.library.helper.BaseNotificationChannelHelper;

public class NotificationChannelHelper extends BaseNotificationChannelHelper {

    /**
     * Get channel downloaded
     *
     * @param context Context
     * @return the channel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloaded(Context context) {
        // Low importance means the download notifications show without sound. Together with the
        // disabled badge, vibration and lights below, progress updates stay quiet.
        NotificationChannel notificationChannel = new NotificationChannel("king.lion.hd.downloaded",
                "Downloaded", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setShowBadge(false);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        // Public lockscreen visibility shows the full notification content on a locked screen. All
        // three channels use it.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // The channel is registered before it is returned, so callers can post to its id at once.
        BaseNotificationChannelHelper.createNotificationChannel(context, notificationChannel);
        return notificationChannel;
    }

    /**
     * Get channel downloading
     *
     * @param context Context
     * @return the channel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloading(Context context) {
        NotificationChannel notificationChannel = new NotificationChannel("king.lion.hd.downloading",
                "Downloading", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setShowBadge(false);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        BaseNotificationChannelHelper.createNotificationChannel(context, notificationChannel);
        return notificationChannel;
    }

    /**
     * Get channel movies
     *
     * @param context Context
     * @return the channel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelMovix(Context context) {
        // High importance with a badge lets movie alerts pop up and count on the launcher icon.
        // Vibration and lights are left at the channel defaults.
        NotificationChannel notificationChannel = new NotificationChannel("king.lion.hd.movies",
                "Movies", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        BaseNotificationChannelHelper.createNotificationChannel(context, notificationChannel);
        return notificationChannel;
    }
}
