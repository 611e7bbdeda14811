/*
 * Posts a one-off, dismissible notification saying a video finished downloading. It shows the
 * title, or the app name when movix is null, plus the resolution when a player is given, and uses
 * the poster as the large icon. Each one gets its own id from the clock and joins the "Downloaded"
 * group, so finished downloads collect separately from the ongoing download notification.
 */
package com.facebook.internal.app.hd.utils;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;
import com.facebook.internal.app.hd.network.model.Movix;
import com.hzn.lib.R;

public class DownloadNotificationGroup {

    public static final String NOTIFICATION_DOWNLOADED_GROUP = "Downloaded";

    DownloadNotificationGroup(@NonNull Context context, @NonNull Movix movix,
                              @NonNull FilePlayer filePlayer, @Nullable Bitmap bitmap) {

        // Before Android 8.0 the null channel is used; from 8.0 on, the builder is rebuilt on the
        // downloaded channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationChannel notificationChannel = NotificationChannelHelper
                    .getNotificationChannelDownloaded(context);

            builder = new NotificationCompat.Builder(context, notificationChannel.getId());
        }

        String title = movix == null ? context.getString(R.string.app_name) : movix.getTitleWithYearInHtml().toString();
        // Produces the video_downloaded text followed by " (<resolution>)"; with no player, only
        // the text remains.
        String text = context.getString(king.lion.hd.R.string.video_downloaded) + (filePlayer != null ? " (" + filePlayer.getResolution() + ")" : "");

        builder.setSmallIcon(king.lion.hd.R.drawable.ic_done_black_24dp);
        builder.setAutoCancel(true);

        builder.setOngoing(false);

        builder.setShowWhen(true);
        builder.setLargeIcon(bitmap);

        builder.setColor(ContextCompat.getColor(context, king.lion.hd.R.color.red_90));
        // Colorized tints the background with red_90, which takes effect only where the platform
        // allows it.
        builder.setColorized(true);

        builder.setContentTitle(title);
        builder.setContentText(text);

        builder.setCategory(NOTIFICATION_DOWNLOADED_GROUP);

        builder.setGroup(NOTIFICATION_DOWNLOADED_GROUP);

        builder.setContentIntent(DownloadNotification.getPendingIntentApp(context));

        if (bitmap != null) {

            builder.setLargeIcon(bitmap);
        }

        // Casting milliseconds to int keeps the low 32 bits, which differ between calls made in
        // different milliseconds, so each completion gets its own entry rather than replacing the
        // last. Two calls in the same millisecond share an id.
        final int idNotification = (int) System.currentTimeMillis();

        NotificationManagerCompat.from(context).notify(idNotification, builder.build());
    }
}
