/*
 * A menu tile with a title, a summary and a gear icon that opens the settings screen. The view
 * hides its trailing action area.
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

public class SettingTile extends QuickTile {
    public SettingTile(@NonNull Context context, TileListener listener) {
        // The same context builds the view and is handed to the helper on click.
        super(context, listener);
        this.titleRes = R.string.settings;
        this.summaryRes = R.string.manage_app_setting;
        this.iconRes = R.drawable.ic_settings_black_24dp;
        this.tileView = new QuickTileView(context, SettingTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after the base binding, so the row has no trailing control.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The constructor's context is passed straight to the static helper.
                ActivityHelper.openSetting(context);
            }
        };
    }
}
