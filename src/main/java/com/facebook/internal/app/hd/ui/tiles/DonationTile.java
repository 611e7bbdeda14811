/*
 * A menu tile with a title, a summary and an icon that opens the donation screen for a given
 * fragment. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class DonationTile extends QuickTile {
    public DonationTile(@NonNull Fragment fragment, TileListener listener) {
        // The fragment's context is nullable until the fragment is attached, so build this tile
        // only after attachment.
        super(fragment.getContext(), listener);
        this.titleRes = R.string.donation;
        this.summaryRes = R.string.donateDesc;
        this.iconRes = R.drawable.ic_monetization_on_white_24dp;
        this.tileView = new QuickTileView(fragment.getContext(), DonationTile.this){
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after the base binding, so no trailing control is shown.
                actionView.setVisibility(View.GONE);
            }
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The fragment itself is passed rather than a context, and the anonymous view
                // captures the constructor parameter to do so.
                ActivityHelper.openDonation(fragment);
            }
        };
    }
}
