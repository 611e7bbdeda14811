/*
 * A switch tile that turns movie notifications on and off. It keeps the stored preference in step
 * with whether the system allows notifications. In the constructor, a system block forces the
 * stored setting off and saves it. When the switch is bound it reflects the setting. If the user
 * switches on while the system still blocks notifications, a permission dialog appears and the
 * switch is flipped back. Every other change is saved and logged.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogAskPermissionNotificationToEnable;
import brameno.library.model.SettingApp;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.SwitchTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;
import brameno.library.utils.NotificationUtil;

public class NotificationMoviesTile extends QuickTile {
    /**
     * The shared app settings object is read in the constructor and changed by the switch.
     */
    private SettingApp settingApp;
    /**
     * This stays null below Android O, which has no notification channels, and in that case is
     * passed as null to every enabled check.
     */
    private NotificationChannel notificationChannel = null;

    public NotificationMoviesTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        this.settingApp = MyApplication.getSettingApp();
        // Channels only exist from API 26, so the channel lookup is guarded by a version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannelHelper.getNotificationChannelMovix(getContext());
        }
        // If the system blocks notifications, the stored flag is forced off and saved, so the
        // switch cannot start checked while delivery is off.
        if (!NotificationUtil.isNotificationEnabled(getContext(), notificationChannel)) {
            settingApp.setEnabledNotification(false);
            settingApp.saveToCache(context);
        }
        this.titleRes = R.string.notification;
        this.summaryRes = R.string.enable_disable_notification;
        this.iconRes = R.drawable.ic_notifications_black_24dp;
        // This is a switch view built with only the context, unlike the tappable rows in the other
        // tiles.
        this.tileView = new SwitchTileView(context) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                Log.i("onBindActionView");
                // The switch is taken to be the first child of the action area; any other view
                // there is left unchanged.
                View v = actionView.getChildAt(0);
                if (v instanceof SwitchCompat) {
                    ((SwitchCompat) v).setChecked(settingApp.isEnabledNotification());
                }
            }

            @Override
            protected void onCheckChanged(boolean checked) {
                super.onCheckChanged(checked);
                // Turning on while the system still blocks notifications shows the permission
                // dialog and sets the switch back to off. The preference is not saved in this
                // branch.
                if (checked && !NotificationUtil.isNotificationEnabled(getContext(), notificationChannel)) {
                    DialogAskPermissionNotificationToEnable.showDialog(getContext(), notificationChannel);
                    setChecked(false);
                } else {
                    // Every other change, including turning off, is stored, saved and logged as ON
                    // or OFF.
                    settingApp.setEnabledNotification(checked);
                    settingApp.saveToCache(context);
                    Answers.getInstance().logCustom(new CustomEvent("Setting").putCustomAttribute("Notification", checked ? "ON" : "OFF"));
                }
            }
        };
    }
}
