/*
 * A menu tile with a title, a summary and an icon whose tap hands off to a static config method
 * that handles following the page. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.network.model.Config;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class FollowFacebookPageTile extends QuickTile {
    public FollowFacebookPageTile(@NonNull Context context, TileListener listener) {
        // The constructor's context is kept both for building the view and for the call made on
        // click.
        super(context, listener);
        this.titleRes = R.string.follow_facebook_page;
        this.summaryRes = R.string.follow_facebook_page_desc;
        this.iconRes = R.drawable.ic_facebook_24dp;
        this.tileView = new QuickTileView(context, FollowFacebookPageTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after the base binding, so there is no trailing control.
                actionView.setVisibility(View.GONE);
            }
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // This passes the constructor's context; what gets opened is decided inside the
                // config method.
                Config.likePage(context);
            }
        };
    }
}
