/*
 * A menu tile with a title, a summary and a shop icon that starts the billing flow when tapped.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class DisabledAdTile extends QuickTile {
    public DisabledAdTile(@NonNull Fragment fragment, TileListener listener) {
        // The context comes from the fragment, which returns null while the fragment is detached,
        // so the tile is meant to be built while it is attached.
        super(fragment.getContext(), listener);
        this.titleRes = R.string.disabledAd;
        this.summaryRes = R.string.donateDesc;
        this.iconRes = R.drawable.ic_shop_white_24dp;
        this.tileView = new QuickTileView(fragment.getContext(), DisabledAdTile.this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // This is a static helper call with no arguments. Here the action area is left
                // however the base view binds it.
                ActivityHelper.openBillingDisabledAd();
            }
        };
    }
}
