/*
 * A menu tile with a title and an Android icon that opens the system permission screen for the app
 * and logs an analytics event on each tap. The action area is left as the base view binds it.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.ApplicationUtil;

public class SystemPermissionTile extends QuickTile {
    public SystemPermissionTile(@NonNull Context context, TileListener listener) {
        // The constructor's context is used both to build the view and to open the system screen.
        super(context, listener);
        this.titleRes = R.string.system_permission;
        this.iconRes = R.drawable.ic_android_black_24dp;
        this.tileView = new QuickTileView(context, SystemPermissionTile.this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The context is passed to the static utility, and the event is logged right after
                // on every tap.
                ApplicationUtil.openSystemPermission(context);
                Answers.getInstance().logCustom(new CustomEvent("Open System Permission"));
            }
        };
    }
}
