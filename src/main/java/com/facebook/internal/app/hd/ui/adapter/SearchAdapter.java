/*
 * Runs a Realm-backed search over MovixSearchRealm records and shows each match in a search row.
 * The constructors only configure the base search adapter in one of three ways: by searched field
 * names with optional block queries; by case-insensitive matching with a chosen sort and an
 * optional base predicate; or by field name and value filters. The base adapter holds the matching
 * results in realmResults, which onBindRealmViewHolder indexes by position.
 */
package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.ui.adapter.holder.SearchHolder;
import com.studio.movies.debug.databinding.ItemMovixSearchBinding;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

public class SearchAdapter extends BaseRealmSearchAdapter<BaseFragment, SearchHolder, MovixSearchRealm> {
    /**
     * Passes its arguments unchanged to the base adapter and sets no case rule or sort direction
     * of its own.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortKey, @Nullable List<RealmBlockQuery> blockQueries, @NonNull String... fieldNames) {
        super(fragment, realm, sortKey, blockQueries, fieldNames);
    }

    /**
     * Matches against fieldNames without regard to case, sorted by sortKey, with no base predicate.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortKey, @NonNull Sort sort, @Nullable List<RealmBlockQuery> blockQueries, @NonNull String... fieldNames) {
        super(fragment, realm, fieldNames, true, Case.INSENSITIVE, sort, sortKey, null, blockQueries);
    }

    /**
     * Same as the constructor above, but passes basePredicate through to the base adapter.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortKey, @NonNull Sort sort, @NonNull String basePredicate, @Nullable List<RealmBlockQuery> blockQueries, @NonNull String... fieldNames) {
        super(fragment, realm, fieldNames, true, Case.INSENSITIVE, sort, sortKey, basePredicate, blockQueries);
    }

    /**
     * Filters by field name and value pairs instead of searched field names, sorted by sortKey in
     * the given order.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortKey, @NonNull Sort sort, @Nullable List<RealmFieldNameAndValue> filters) {
        super(fragment, realm, sort, sortKey, filters);
    }

    @Override
    public void onBindRealmViewHolder(SearchHolder holder, int position) {
        holder.bind(realmResults.get(position), position );
    }

    @Override
    public SearchHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder gets this adapter as well as the fragment, so a row can reach back to its
        // adapter.
        return new SearchHolder(fragment,
                this,
                ItemMovixSearchBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false) );
    }
}
