/*
 * A menu tile with a title, a summary and an icon that shares the app through the shared config's
 * social sharing method and records an analytics event. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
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

public class InviteFriendTile extends QuickTile {
    public InviteFriendTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        this.titleRes = R.string.invite_friends;
        this.summaryRes = R.string.invite_friends_desc;
        this.iconRes = R.drawable.ic_people_white_24dp;
        // The view is built last and handed this tile as its owner.
        this.tileView = new QuickTileView(context, InviteFriendTile.this) {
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
                // Here getContext is called inside the anonymous view, not the constructor's
                // context variable.
                Config.getInstance().shareAppToSocial(getContext());
                // The event is logged on every tap, right after the share call, whatever the share
                // call does.
                Answers.getInstance().logCustom(new CustomEvent("Click Invite Friends Menu Left"));
            }
        };
    }
}
