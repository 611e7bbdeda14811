/*
 * A menu tile with a title and icon taken from resources; tapping its view opens the about-app
 * dialog. The view hides its trailing action area, so the row shows only the title and icon.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.ui.dialog.DialogAboutApp;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class AppVersionTile extends QuickTile {
    public AppVersionTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        this.titleRes = R.string.about;
        this.iconRes = brameno.library.R.drawable.ic_info_outline_black_24dp;

        // The tile view is assigned last, after the resource fields, and is handed this tile as
        // its owner.
        this.tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden only after the base binding has run, so the row ends up with
                // no trailing control.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A new dialog is built on each tap with the view's own context, after the base
                // click handling.
                new DialogAboutApp(getContext()).show();
            }
        };
    }
}
