/*
 * A menu tile with a title, a summary and an icon that opens the configured YouTube channel in a
 * web browser and logs an analytics event. When no channel is configured, a tap does neither. The
 * channel address comes from the shared config at tap time. The view hides its trailing action
 * area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.network.model.Config;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.ApplicationUtil;

public class FollowYouTubeChannelTile extends QuickTile {
    public FollowYouTubeChannelTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        this.titleRes = R.string.follow_youtube_channel;
        this.summaryRes = R.string.follow_youtube_channel_desc;
        this.iconRes = R.drawable.ic_youtube_24dp;
        // The anonymous view captures the constructor's context for opening the browser later.
        this.tileView = new QuickTileView(context, FollowYouTubeChannelTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The action area is hidden after base binding, so the row shows no trailing
                // control.
                actionView.setVisibility(View.GONE);
            }
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A null or empty channel skips both opening the browser and logging the event.
                if (!TextUtils.isEmpty(Config.getInstance().getApp().getYoutubeChannel())) {
                    // The config is read a second time here instead of reusing the value checked
                    // just above.
                    ApplicationUtil.openWebBrowser(context, Config.getInstance().getApp().getYoutubeChannel());
                    // The event is logged only after the browser call, inside the same check, so
                    // taps with no channel are never counted.
                    Answers.getInstance().logCustom(new CustomEvent("Open YouTube channel"));
                }
            }
        };
    }
}
