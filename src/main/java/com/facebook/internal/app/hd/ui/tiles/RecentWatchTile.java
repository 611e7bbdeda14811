/*
 * A menu tile with a title and a history icon that opens the movie list filtered to recently
 * watched items. On each tap it builds a fresh query with one filter on the recent field, sorted
 * by that field descending, and passes it to the more-movies screen. The action area is left as
 * the base view binds it.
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

public class RecentWatchTile extends QuickTile {
    public RecentWatchTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        this.titleRes = R.string.recent_watch;
        this.iconRes = R.drawable.ic_baseline_history_24;
        this.tileView = new QuickTileView(context, RecentWatchTile.this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The list is rebuilt on each tap, so no filter carries over between taps.
                List<RealmFieldNameAndValue> realmFieldNameAndValues = new ArrayList<>();
                // The filter value for the recent field is the string ">0"; the query code decides
                // how to read it.
                realmFieldNameAndValues.add(new RealmFieldNameAndValue("recent", ">0"));
                QueryMovix queryMovix = new QueryMovix();
                // This search type string sets the list apart from the favorites search built the
                // same way.
                queryMovix.setSearchType("SEARCH_RECENT_WATCH");
                // The sort and the filter use the same recent field, and the descending sort puts
                // the highest values first.
                queryMovix.setSortKey("recent");
                queryMovix.setSort(Sort.DESCENDING);
                queryMovix.setRealmFieldNameAndValues(realmFieldNameAndValues);
                // Unlike the favorites tile, this one never sets a base predicate before handing
                // off the query.
                ActivityHelper.moreMovies(getContext(), queryMovix);
            }
        };
    }
}
