/*
 * A menu tile with a title and a bell icon that opens the notification screen when tapped. The
 * view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class NotificationTile extends QuickTile {
    public NotificationTile(@NonNull Context context, TileListener listener) {
        // The same context builds the view and is passed to the helper on click.
        super(context, listener);
        this.titleRes = R.string.notification;
        this.iconRes = R.drawable.ic_notifications_black_24dp;
        this.tileView = new QuickTileView(context, NotificationTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after the base binding, so the row shows no trailing control.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The constructor's context is used rather than the view's own.
                ActivityHelper.openNotification(context);
            }
        };
    }
}
