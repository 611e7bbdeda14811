package brameno.library.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    /**
     * Notifications are on for the app and, from Android O, the channel is not blocked.
     */
    public static boolean isNotificationEnabled(Context context, @Nullable NotificationChannel channel) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel current = context.getSystemService(NotificationManager.class).getNotificationChannel(channel.getId());
            return (current == null ? channel : current).getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }
}
