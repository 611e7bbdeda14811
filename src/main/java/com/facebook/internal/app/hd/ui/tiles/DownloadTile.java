/*
 * A menu tile with a title and a cloud icon that opens the download screen when tapped. The view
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

public class DownloadTile extends QuickTile {
    public DownloadTile(@NonNull Context context, TileListener listener) {
        // The same context is kept for the view and for the helper call made on click.
        super(context, listener);
        this.titleRes = R.string.download;
        this.iconRes = R.drawable.ic_cloud_download_black_24dp;
        this.tileView = new QuickTileView(context, DownloadTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The action area is hidden after the base binding, leaving the row with no
                // trailing control.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The context passed in the constructor is used here, not the view's own context.
                ActivityHelper.openDownload(context);
            }
        };
    }
}
