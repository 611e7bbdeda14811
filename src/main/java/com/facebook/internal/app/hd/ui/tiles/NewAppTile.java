/*
 * A menu tile with a title, a summary and an Android icon that opens the more-apps screen. The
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

public class NewAppTile extends QuickTile {
    public NewAppTile(@NonNull Context context, TileListener listener) {
        // The same context is used for the view and for the helper call made on click.
        super(context, listener);
        this.titleRes = R.string.menu_moreApps;
        this.summaryRes = R.string.more_app_desc;
        this.iconRes = R.drawable.ic_android_black_24dp;
        this.tileView = new QuickTileView(context, NewAppTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after the base binding, so no trailing control is shown.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The constructor's context is passed straight to the static helper.
                ActivityHelper.openNewApp(context);
            }
        };
    }
}
