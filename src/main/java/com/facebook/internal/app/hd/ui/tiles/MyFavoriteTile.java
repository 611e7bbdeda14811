/*
 * A menu tile with a title and a heart icon that opens the movie list filtered to favorites. On
 * each tap it builds a fresh query with one field filter, a search type and a descending sort,
 * then passes it to the more-movies screen. The action area is left as the base view binds it.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import king.lion.hd.R;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class MyFavoriteTile extends QuickTile {
    public MyFavoriteTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        this.titleRes = R.string.my_favorites;
        this.iconRes = R.drawable.ic_favorite_white_24dp;
        this.tileView = new QuickTileView(context, MyFavoriteTile.this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A new list is built on every tap, so queries never share filter state.
                List<RealmFieldNameAndValue> realmFieldNameAndValues = new ArrayList<>();
                // One filter is added: the favorite field with the value true, given as a string
                // rather than a boolean.
                realmFieldNameAndValues.add(new RealmFieldNameAndValue("favorite", "true"));
                QueryMovix queryMovix = new QueryMovix();
                // The search type is a plain string key read by the query code.
                queryMovix.setSearchType("SEARCH_FAVORITE");
                // The order field is the sort key and the sort runs descending, so higher values
                // come first.
                queryMovix.setSortKey("order");
                queryMovix.setSort(Sort.DESCENDING);
                queryMovix.setRealmFieldNameAndValues(realmFieldNameAndValues);
                queryMovix.setBasePredicate("");
                // The query object is handed over whole; the list screen decides how to run it.
                ActivityHelper.moreMovies(getContext(), queryMovix);
            }
        };
    }
}
