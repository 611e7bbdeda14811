/*
 * A push message parsed from JSON, shown at once or serialised into a WorkManager job. scheduleJob
 * puts this object's JSON in the work input, and showNotification hands it to NotificationHelper.
 * getMoviesNotificationBuilder, notify and getVideoDataSource supply the parts of a movies
 * notification: the tap action, the posting step and the poster.
 */
package com.facebook.internal.app.hd.network.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.internal.app.hd.constant.GoToPage;
import com.facebook.internal.app.hd.constant.PushType;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;
import com.facebook.internal.app.hd.helper.NotificationHelper;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;
import com.facebook.internal.app.hd.work.NotificationWork;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.TargetMessage;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A push: new movies (type 2), or a target message (types 5 and 6). Unless forceShow, it is shown
 * later by NotificationWork.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class PushNotification extends BaseGson implements PushType {

    /**
     * The unknown type stays when the JSON has no type.
     */
    @SerializedName("type")
    private int type = PUSH_TYPE_UNKNOWN;
    @SerializedName("title")
    private String title;
    @SerializedName("msg")
    private String msg;
    @SerializedName("movix")
    private List<Movix> movies;
    @SerializedName("forceShow")
    private boolean forceShow;
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;

    /**
     * NotificationWork reads this push back from its input under "PushNotification".
     */
    public void scheduleJob(Context context) {
        // The whole push goes in as JSON; WorkManager's Data.Builder.build throws
        // IllegalStateException when the data is over its size limit, so a push listing many
        // movies can fail here.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWork.class)
                .setInputData(new androidx.work.Data.Builder().putString("PushNotification", toJson()).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }

    public void showNotification(Context context) {
        NotificationHelper.show(context, this);
    }

    /**
     * Tapping it opens the notification page.
     */
    public NotificationCompat.Builder getMoviesNotificationBuilder(Context context) {
        // Notification channels exist only from Android O; below it the channel id is unused, so
        // an empty one is passed.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? NotificationChannelHelper.getNotificationChannelMovix(context).getId() : "";
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // NEW_TASK is needed because the activity is started from outside an activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GoToPage.EXTRA_GO_TO_PAGE, GoToPage.PAGE_NOTIFICATION);
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Nothing is posted while the user has turned notifications off.
     */
    public void notify(Context context, NotificationCompat.Builder builder) {
        if (MyApplication.getSettingApp().isEnabledNotification()) {
            // The fixed NOTIFICATION_ID_MOVIES makes a new movies notification replace the one
            // already shown instead of adding another.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_MOVIES, builder.build());
        }
    }

    /**
     * The poster of the first movie, or null.
     */
    public DataSource<CloseableReference<CloseableImage>> getVideoDataSource() {
        // Only the first movie's poster is used, and null also results when that movie has no
        // poster.
        return movies == null || movies.isEmpty() ? null : movies.get(0).getPosterImageDataSource();
    }
}
