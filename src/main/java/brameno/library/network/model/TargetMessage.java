/*
 * Turns a target message into one of two notification styles. Each public method first loads the
 * image, then builds the notification through getBuilder inside the callback and posts it through
 * notify. getBuilder registers the high-importance message channel on Android O and later, and
 * attaches a launch intent that carries this object. Each style has a fixed id, so a newer message
 * of the same style replaces the shown one.
 */
package brameno.library.network.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.helper.BaseNotificationChannelHelper;

/**
 * A pushed target message, shown as a notification once its image has loaded (or failed to).
 * Tapping it opens the app with the banner under "InformationBanner", for the home page to act on.
 */
public class TargetMessage extends TargetInformationBanner {
    /**
     * Each id also serves as its style's PendingIntent request code, so the two styles keep
     * separate notifications and intents.
     */
    private static final int NOTIFICATION_ID_SMART = 20000;
    private static final int NOTIFICATION_ID_INTENT = 40000;

    /**
     * A plain notification with the image as large icon and the whole message when expanded.
     */
    public void showNotificationSmartNotification(Context context) {
        // The notification is built inside the callback, so it is posted only after the image
        // request ends.
        loadImage(bitmap -> notify(context, NOTIFICATION_ID_SMART, getBuilder(context, NOTIFICATION_ID_SMART)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()))));
    }

    /**
     * A notification drawn with the notification_intent layout; without an image it shows the
     * launcher icon.
     */
    public void showNotificationIntentNotification(Context context) {
        loadImage(bitmap -> {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_intent);
            // Null arrives both when there is no image URL and when the load fails.
            if (bitmap == null) {
                remoteViews.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
            } else {
                remoteViews.setImageViewBitmap(R.id.image, bitmap);
            }
            remoteViews.setTextViewText(R.id.title, getTitle());
            remoteViews.setTextViewText(R.id.message, getMessage());
            notify(context, NOTIFICATION_ID_INTENT, getBuilder(context, NOTIFICATION_ID_INTENT).setCustomContentView(remoteViews));
        });
    }

    private NotificationCompat.Builder getBuilder(Context context, int requestCode) {
        // Stays empty below Android O, where NotificationCompat ignores the channel.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name plus ".message"; it is created again on every
            // call.
            NotificationChannel channel = new NotificationChannel(context.getPackageName() + ".message", "Message",
                    NotificationManager.IMPORTANCE_HIGH);
            BaseNotificationChannelHelper.createNotificationChannel(context, channel);
            channelId = channel.getId();
        }
        // The intent opens this app's own launcher activity; the Serializable message rides along
        // as an extra.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("InformationBanner", this);
        // With FLAG_UPDATE_CURRENT, a later message of the same style overwrites the extras of the
        // existing pending intent, so a tap opens the newest message.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(getTitle())
                .setContentText(getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * The bitmap is valid only during the callback, which runs on the UI thread.
     */
    private void loadImage(Consumer<Bitmap> consumer) {
        // Without an image URL the callback runs at once, on the caller's thread.
        if (TextUtils.isEmpty(getImage())) {
            consumer.accept(null);
            return;
        }
        // A decoded bitmap is passed on as is; a failure passes null, so the notification is still
        // posted without the image.
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(getImage())), null)
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        consumer.accept(bitmap);
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        consumer.accept(null);
                    }
                }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Nothing is posted while the user has turned notifications off.
     */
    private void notify(Context context, int id, NotificationCompat.Builder builder) {
        // The setting is read at posting time, after the image has loaded.
        if (MyApplication.getSettingApp().isEnabledNotification()) {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        }
    }
}
