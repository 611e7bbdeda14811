/*
 * Turns one PushNotification into a shown notification. The constructor switches on the push type.
 * Smart and intent pushes are handed straight to the target message. Movie pushes get a builder,
 * record the push result, and then load the poster image. When the image load ends, whether it
 * succeeds or fails, showNotification builds the custom small and big layouts and posts through
 * pushNotification.notify. The context, push and builder fields hold the shared state for that
 * asynchronous path.
 */
package com.facebook.internal.app.hd.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.internal.app.hd.constant.PushType;
import com.facebook.internal.app.hd.dao.PushResultDAO;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.PushNotification;

import king.lion.hd.R;

import brameno.library.utils.HtmlUtil;

import org.joda.time.DateTime;

public class NotificationHelper implements PushType {
    /**
     * These fields are read later from the image callback, so they must be set before
     * loadVideoImage runs.
     */
    private PushNotification pushNotification = null;
    private Context context = null;
    private NotificationCompat.Builder builder = null;

    public NotificationHelper(Context context, PushNotification pushNotification) {
        setContext(context);
        setPushNotification(pushNotification);
        if(pushNotification != null){
            // The PUSH_TYPE constants come from the PushType interface. A type matching none of
            // the cases does nothing, and builder stays null.
            switch (pushNotification.getType()){
                case PUSH_TYPE_MOVIES:
                    builder = pushNotification.getMoviesNotificationBuilder(context);
                    builder.setTicker(pushNotification.getMsg());
                    builder.setContentTitle(pushNotification.getTitle());
                    builder.setContentText(pushNotification.getMsg());
                    // The push result is saved as soon as it is received, before the poster has
                    // loaded and before anything is displayed.
                    PushResultDAO.saveResultPushMovix(context, pushNotification);
                    // This must come after the builder is configured, because the callback calls
                    // showNotification, which extends this same builder.
                    loadVideoImage();
                    break;
                case PUSH_TYPE_SMART:
                    pushNotification.getTargetMessage().showNotificationSmartNotification(context);
                    break;
                case PUSH_TYPE_INTENT:
                    pushNotification.getTargetMessage().showNotificationIntentNotification(context);
                    break;
            }
        }
    }

    private RemoteViews createRemoteViews(@LayoutRes int layoutResId, Bitmap videoPoster) {
        String date;
        // The time follows the device setting. For example, 14:05 stays 14:05 in 24-hour mode and
        // becomes 02:05 PM otherwise.
        if (DateFormat.is24HourFormat(context)) {
            date = (new DateTime()).toString("HH:mm");
        } else {
            date = (new DateTime()).toString("hh:mm a");
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutResId);
        remoteViews.setImageViewBitmap(R.id.smallIcon, BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        remoteViews.setTextViewText(com.facebook.R.id.time, date);
        remoteViews.setTextViewText(com.facebook.R.id.title, HtmlUtil.getSpanned(pushNotification.getTitle()));
        remoteViews.setTextViewText(R.id.content, HtmlUtil.getSpanned(pushNotification.getMsg()));
        // Only the first movie of the push feeds the quality label. A null entry hides the label
        // instead.
        Movix movix = pushNotification.getMovies().get(0);
        if(movix != null){
            remoteViews.setTextViewText(R.id.quality, movix.getQuality());
        }else{
            remoteViews.setInt(R.id.quality, "setVisibility", View.GONE);
        }
        // Without a poster, both the image and the quality badge are hidden, even if a quality
        // value was set above.
        if(videoPoster == null) {
            remoteViews.setInt(com.facebook.R.id.image, "setVisibility", View.GONE);
            remoteViews.setInt(R.id.quality, "setVisibility", View.GONE);
        }else{
            remoteViews.setImageViewBitmap(com.facebook.R.id.image, videoPoster);
        }
        return remoteViews;
    }

    private void showNotification(Bitmap videoPoster){
        builder.setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(pushNotification.getTitle())
                .setContentText(pushNotification.getMsg());
        builder.setCustomContentView(createRemoteViews(R.layout.notification_movix_small, videoPoster));
        // The expanded layout is added only when a poster exists. A push without an image shows
        // just the compact view.
        if(videoPoster != null){
            builder.setCustomBigContentView(createRemoteViews(R.layout.notification_movix_big, videoPoster));
        }
        pushNotification.notify(context, builder);
    }

    private void loadVideoImage() {
        DataSource<CloseableReference<CloseableImage>> dataSource = pushNotification.getVideoDataSource();
        if (dataSource != null) {
            // Delivery runs on the UI thread executor, so showNotification touches the builder and
            // RemoteViews on the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    showNotification(bitmap);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failed image load still posts the notification, without a poster.
                    showNotification(null);
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }else{
            // With no image source, the notification is posted at once and synchronously.
            showNotification(null);
        }
    }

    /**
     * Entry point for callers. The instance is not kept, and it stays reachable only through the
     * pending image subscriber.
     */
    public static void show(Context context, PushNotification pushNotification){
        new NotificationHelper(context, pushNotification);
    }

    public void setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPushNotification(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }
}
