/*
 * Shows an alert saying notifications are off, with a button that opens the system notification
 * settings for this app, or for one channel when a channel is given.
 */
package brameno.library.dialog;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import brameno.library.R;
import brameno.library.utils.ApplicationUtil;

/**
 * Tells that notifications (or the given channel) are off and offers the system settings screen.
 * The channel is null below API 26.
 */
public class DialogAskPermissionNotificationToEnable {

    public static void showDialog(Context context, NotificationChannel channel) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.notification_disabled)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> openSettings(context, channel))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void openSettings(Context context, NotificationChannel channel) {
        // Channel settings screens exist only from API 26, so older versions fall back to
        // ApplicationUtil.openSystemPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ApplicationUtil.openSystemPermission(context);
            return;
        }
        // A channel picks that channel's settings screen; null picks the app-wide notification
        // screen.
        Intent intent = new Intent(channel == null ? Settings.ACTION_APP_NOTIFICATION_SETTINGS
                : Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        // Both screens need the package name to know which app to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (channel != null) {
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
        }
        context.startActivity(intent);
    }
}
