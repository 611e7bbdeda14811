/*
 * Builds and posts the single ongoing notification for the current download, redrawn from custom
 * RemoteViews on each state change. The constructor creates one NotificationCompat.Builder and
 * starts loading the poster. Each state method replaces the small content view, and where set the
 * big one, via buildRemoteViews, then reposts under the fixed id, so every state overwrites the
 * previous one. Pause, cancel and resume buttons send intents to DownloadService. On completion, a
 * separate finished notification is posted through DownloadNotificationGroup with whatever poster
 * bitmap has arrived by then.
 */
package com.facebook.internal.app.hd.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.model.FilePlayer;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import king.lion.hd.R;

import brameno.library.utils.BitmapManager;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;

import org.joda.time.DateTime;

public class DownloadNotification {

    /**
     * Fixed id shared by every instance, so a new download's notification replaces the previous
     * one rather than stacking.
     */
    public static final int NOTIFICATION_DOWNLOADING_ID = -2;

    /**
     * Created once in the constructor and changed by every state method; content text and custom
     * views set earlier persist until overwritten.
     */
    private NotificationCompat.Builder builder = null;

    private Context context = null;
    private Movix movix = null;
    private FilePlayer filePlayer = null;

    /**
     * Scaled poster, null until the asynchronous load delivers it; read by every later rebuild.
     */
    private Bitmap bitmap = null;

    public DownloadNotification(@NonNull Context context, @Nullable FilePlayer filePlayer) {

        this.context = context;

        // A null filePlayer leaves movix null too, so the title falls back to the app name and no
        // resolution is shown.
        if (filePlayer != null) {

            this.filePlayer = filePlayer;
            this.movix = filePlayer.getMovix();
        }

        // The builder must exist before subscribePosterImage, and movix must already be set for
        // the poster to be requested.
        builder = createBuilder();

        subscribePosterImage();
    }

    /**
     * On Android 8.0 and later, a service started from a notification must be started as a
     * foreground service, so getForegroundService is used there and getService below it.
     */
    private PendingIntent createStopIntent(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return PendingIntent.getForegroundService(context,
                    0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT);

        } else {

            return PendingIntent.getService(context,
                    0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    private PendingIntent createPauseIntent(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return PendingIntent.getForegroundService(context,
                    0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT);

        } else {

            return PendingIntent.getService(context,
                    0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    private PendingIntent createResumeIntent(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return PendingIntent.getForegroundService(context,
                    0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT);

        } else {

            return PendingIntent.getService(context,
                    0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    private NotificationCompat.Builder createBuilder() {

        // The null channel id is used only before Android 8.0, where channels do not exist; on 8.0
        // and later the builder is replaced by one on the downloading channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationChannel notificationChannel = NotificationChannelHelper
                    .getNotificationChannelDownloading(context);

            builder = new NotificationCompat.Builder(context, notificationChannel.getId());
        }

        builder.setSmallIcon(R.drawable.ic_cloud_download_black_24dp);
        builder.setAutoCancel(true); // make the notification gone even the task paused by clicking

        // Ongoing keeps the user from swiping the notification away while the download runs.
        builder.setOngoing(true);

        builder.setShowWhen(true);
        builder.setContentTitle(context.getString(com.hzn.lib.R.string.app_name));
        builder.setContentText(context.getString(R.string.prepare_download));

        builder.setGroup("Downloading");
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

        // Tapping the body opens the app on the downloading page via getPendingIntentApp.
        builder.setContentIntent(getPendingIntentApp(context));

        return builder;
    }

    /**
     * Used for states without numbers: offsets are zero and no speed is shown.
     */
    private RemoteViews buildSimpleRemoteViews(@LayoutRes int layout, DownloadCause cause) {

        return buildRemoteViews(layout, cause, 0, 0, null);
    }

    /**
     * Shared with DownloadNotificationGroup. The extra tells SplashScreenActivity which page to
     * open, and NEW_TASK is needed because the start comes from outside an activity.
     */
    public static PendingIntent getPendingIntentApp(Context context) {

        final Intent intent = new Intent(context, SplashScreenActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_DOWNLOADING");

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private RemoteViews buildRemoteViews(@LayoutRes int layout,
                                         DownloadCause cause,
                                         long currentOffset,
                                         long totalLength,
                                         @Nullable SpeedCalculator speedCalculator) {

        // The time line starts with the current clock in the user's 12- or 24-hour format, then
        // adds resolution and speed when known, e.g. " | 14:05 | <resolution> | <speed>".
        String subtitle = null;
        final boolean is24Hour = DateFormat.is24HourFormat(context);

        if (is24Hour) {

            subtitle = " | " + DateTime.now().toString("HH:mm");

        } else {

            subtitle = " | " + DateTime.now().toString("hh:mm a");
        }

        if (filePlayer != null) {

            subtitle += " | " + filePlayer.getResolution();
        }


        if (speedCalculator != null) {

            subtitle += " | " + speedCalculator.speed();
        }

        builder.setContentTitle(context.getString(com.hzn.lib.R.string.app_name));

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                layout);

        remoteViews.setImageViewResource(R.id.smallIcon, R.drawable.ic_cloud_download_blue_dark_24dp);
        remoteViews.setTextViewText(com.facebook.R.id.time, subtitle);

        remoteViews.setTextViewText(com.facebook.R.id.title,
                movix == null ? context.getString(com.hzn.lib.R.string.app_name) : movix.getTitleWithYearInHtml());

        // Every optional part is hidden first, so each state turns on only what it needs and views
        // from an earlier state never show up in this one.
        remoteViews.setInt(com.facebook.R.id.image, "setVisibility", View.GONE);

        if (bitmap != null) {

            remoteViews.setImageViewBitmap(com.facebook.R.id.image, bitmap);
            remoteViews.setInt(com.facebook.R.id.image, "setVisibility", View.VISIBLE);
        }

        remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.GONE);
        remoteViews.setInt(R.id.progressBar, "setVisibility", View.GONE);
        remoteViews.setInt(R.id.downloadProgressStatus, "setVisibility", View.GONE);
        remoteViews.setInt(R.id.actionPause, "setVisibility", View.GONE);
        remoteViews.setInt(R.id.actionCancel, "setVisibility", View.GONE);
        remoteViews.setInt(R.id.actionResume, "setVisibility", View.GONE);

        // COMPLETED and RETRY match no case, so those layouts show only the icon, time, title and
        // poster.
        switch (cause) {

            case CONNECTED:
            case PREPARE:
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(R.string.prepare_download));
                builder.setContentText(context.getString(R.string.prepare_download));
                break;

            case RUNNING:
                remoteViews.setTextViewText(R.id.downloadProgressStatus, ConvertValueUtil.getProgressDisplayLine(currentOffset, totalLength));
                // Both values are divided by 1024 so files above 2 GB still fit in an int; e.g. a
                // 3,221,225,472-byte file gives a maximum of 3,145,728 units. A zero totalLength
                // gives a maximum of zero.
                remoteViews.setProgressBar(R.id.progressBar, (int) (totalLength / 1024), (int) (currentOffset / 1024), false);
                builder.setContentText(context.getString(R.string.downloading));
                remoteViews.setInt(R.id.progressBar, "setVisibility", View.VISIBLE);
                remoteViews.setInt(R.id.downloadProgressStatus, "setVisibility", View.VISIBLE);
                remoteViews.setInt(R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(R.id.actionPause, "setVisibility", View.VISIBLE);
                break;
            case PAUSED:

                remoteViews.setInt(R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(R.id.actionResume, "setVisibility", View.VISIBLE);
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(R.string.download_paused));
                builder.setContentText(context.getString(R.string.download_paused));
                break;

            case FAILED:

                //If error
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(R.string.download_failed));
                builder.setContentText(context.getString(R.string.download_failed));

                break;

        }

        // Handlers are attached even to hidden buttons, so whichever ones a state made visible
        // work without extra wiring.
        remoteViews.setOnClickPendingIntent(R.id.actionPause, createPauseIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.actionCancel, createStopIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.actionResume, createResumeIntent(context));
        return remoteViews;
    }

    /**
     * Loads the poster asynchronously and delivers it on the UI thread. The scaled bitmap only
     * shows up on the next rebuild. A failure is only logged, and the notification stays without
     * an image, as it does for a result that is no bitmap.
     */
    private void subscribePosterImage() {

        if (movix != null) {

            final DataSource<CloseableReference<CloseableImage>> dataSource = movix.getPosterImageDataSource();

            if (dataSource != null) {

                // Results are delivered on the UI thread through UiThreadImmediateExecutorService,
                // so the bitmap field is written on the main thread.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        Log.i(dataSource);
                    }

                    @Override
                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                        // A null result leaves any earlier bitmap in place.
                        if (bitmap == null) {
                            return;
                        }

                        DownloadNotification.this.bitmap = BitmapManager.scaleDown(bitmap, 200, false);

                        Log.i("Bitmap original size : " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        Log.i("Bitmap resize : " + DownloadNotification.this.bitmap.getWidth() + "x" + DownloadNotification.this.bitmap.getHeight());
                    }
                }, UiThreadImmediateExecutorService.getInstance());
            }
        }
    }

    private void showNotification() {

        try {

            // Any Throwable from building or posting is logged and swallowed, so a notification
            // problem does not propagate into the caller's download callback.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_DOWNLOADING_ID, builder.build());

        } catch (Throwable ex) {

            Log.e(ex);
        }
    }

    /**
     * Does nothing, so the notification stays as it was last posted.
     */
    public void canceled() {
    }

    public void completed() {

        // Clearing the big view removes any expanded progress layout left from the running state.
        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.COMPLETED));
        builder.setCustomBigContentView(null);

        showNotification();

        // The constructor posts the finished notification itself; the object is not kept.
        new DownloadNotificationGroup(context, movix, filePlayer, bitmap);
    }

    public void connected() {

        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.CONNECTED));
        builder.setCustomBigContentView(null);

        showNotification();
    }

    /**
     * The error is logged before the failed views are shown.
     */
    public void error(Exception error) {

        Log.e(error);

        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.FAILED));
        builder.setCustomBigContentView(buildSimpleRemoteViews(R.layout.notification_downloading_big, DownloadCause.FAILED));

        showNotification();
    }

    /**
     * Returns the shared builder; changes a caller makes to it appear in the next post from this
     * class.
     */
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public void pause() {

        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.PAUSED));
        builder.setCustomBigContentView(buildSimpleRemoteViews(R.layout.notification_downloading_big, DownloadCause.PAUSED));

        showNotification();
    }

    /**
     * Called on each progress update; every call builds two RemoteViews and reposts, with speed
     * read from the calculator at that moment.
     */
    public void progress(long currentOffset, long totalLength, SpeedCalculator speedCalculator) {

        builder.setCustomContentView(buildRemoteViews(R.layout.notification_downloading_small,
                DownloadCause.RUNNING, currentOffset, totalLength, speedCalculator));
        builder.setCustomBigContentView(buildRemoteViews(R.layout.notification_downloading_big,
                DownloadCause.RUNNING, currentOffset, totalLength, speedCalculator));

        showNotification();
    }

    public void retry() {

        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.RETRY));
        builder.setCustomBigContentView(buildSimpleRemoteViews(R.layout.notification_downloading_big, DownloadCause.RETRY));

        showNotification();
    }

    public void started() {

        // Only the small view is set here; the big view keeps whatever an earlier call set, or
        // none on a fresh instance.
        builder.setCustomContentView(buildSimpleRemoteViews(R.layout.notification_downloading_small, DownloadCause.PREPARE));

        showNotification();
    }
}
