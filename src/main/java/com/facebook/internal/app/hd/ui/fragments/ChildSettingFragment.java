/*
 * Builds a settings dashboard with two extra categories, one holding a notification tile and one
 * holding a system permission tile. The fragment is the listener for both tiles, and a tile click
 * is only logged.
 */
package com.facebook.internal.app.hd.ui.fragments;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.ui.tiles.NotificationMoviesTile;
import com.facebook.internal.app.hd.ui.tiles.SystemPermissionTile;

import java.util.List;

import brameno.library.tiles.view.Category;
import brameno.library.tiles.view.DashboardFragment;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;

public class ChildSettingFragment extends DashboardFragment implements TileListener{



    @Override
    protected void onCreateDashCategories(List<Category> categories) {
        // The superclass call runs first, so these two categories are appended after anything it
        // places in the list.
        super.onCreateDashCategories(categories);

        Category uiCategory = new Category();
        {
            // Each tile gets this fragment as its TileListener, which routes tile clicks to
            // onTileClick below.
            uiCategory.addTile(new NotificationMoviesTile(getContext(), this));
        }

        Category infoCategory = new Category();
        {
            infoCategory.addTile(new SystemPermissionTile(getContext(), this));
        }

        categories.add(uiCategory);
        categories.add(infoCategory);
    }


    @Override
    public void onTileClick(@NonNull QuickTile tile) {
        Log.d("OnTileClick:" + tile);
    }


}
