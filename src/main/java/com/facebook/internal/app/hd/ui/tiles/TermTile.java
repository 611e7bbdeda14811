/*
 * A menu tile with a title and a reader icon that opens the privacy terms. It gets the activity's
 * fragment manager from the context it was built with and passes that manager, along with the
 * context, to the helper. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class TermTile extends QuickTile {
    public TermTile(@NonNull Context context, TileListener listener) {
        // The context must be a FragmentActivity, because the click handler casts it to one.
        super(context, listener);
        this.titleRes = R.string.privacy_policy;
        this.iconRes = R.drawable.ic_chrome_reader_mode_black_24dp;
        this.tileView = new QuickTileView(context, TermTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The area is hidden after base binding, so no trailing control is shown.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The cast happens on each tap, so a context that is not a FragmentActivity throws
                // ClassCastException only when the tile is tapped.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                // The helper gets both the context and the manager; the manager comes from the
                // same activity.
                ActivityHelper.openTerm(context, fragmentManager);
            }
        };
    }
}
