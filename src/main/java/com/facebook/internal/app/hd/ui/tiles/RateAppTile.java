/*
 * A menu tile with a title, a summary and a star icon that opens the app's store page and logs an
 * analytics event on each tap. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.ApplicationUtil;

public class RateAppTile extends QuickTile {
    public RateAppTile(@NonNull Context context, TileListener listener) {
        // The same context is used to build the view and to open the store page.
        super(context, listener);
        this.titleRes = R.string.rateApp;
        this.summaryRes = R.string.backPressedAskRate;
        this.iconRes = R.drawable.ic_star_black_24dp;
        this.tileView = new QuickTileView(context, RateAppTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after base binding, so no trailing control is shown.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The constructor's context is passed to the static utility.
                ApplicationUtil.openPlaystore(context);
                // The event is logged right after the store call, on every tap.
                Answers.getInstance().logCustom(new CustomEvent("Click Rate App Menu Left"));
            }
        };
    }
}
