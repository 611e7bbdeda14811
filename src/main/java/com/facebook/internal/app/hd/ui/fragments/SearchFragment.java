/*
 * Shows a list of movies from a Realm store for one search type taken from a serialized
 * QueryMovix, with a search bar only for the normal search and a sort menu for larger lists.
 * onCreate reads the query, and setupUI and initToolbar both depend on it. setupUI then builds the
 * adapter for the search type, attaches it, adds history chips and finally calls buildSortOptions.
 * buildSortOptions fills the sort view and schedules readyRunnable, and the two sort callbacks
 * ignore input until that runnable sets searchReady. onDestroyView cancels the runnable and saves
 * the typed search text to history and analytics.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.analytics.Label;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.dao.model.SearchHistory;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.adapter.SearchAdapter;
import com.studio.movies.debug.databinding.FragmentSearchBinding;

import io.realm.Realm;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

import king.lion.hd.R;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmBlockQuery;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements TableMovix, SearchType {

    /**
     * Stays false until readyRunnable runs two seconds after buildSortOptions; while it is false,
     * both sort callbacks return without changing the list.
     */
    private boolean searchReady = false;
    private SearchAdapter adapter = null;
    private Realm realm = null;

    /**
     * Bound to the looper of the thread that creates the fragment, so readyRunnable runs there;
     * onDestroyView removes it through this same handler.
     */
    private Handler handler = new Handler();
    private Runnable readyRunnable = () -> markReady();

    /**
     * Set in onCreate from the arguments; setupUI, initToolbar and buildSortOptions all read it,
     * so they rely on onCreate running first.
     */
    private QueryMovix query = null;

    /**
     * Stores the query under the "QueryMovix" key that onCreate reads back, plus a "PAGE_NAME"
     * entry of "SEARCH".
     */
    public static SearchFragment newInstance(@NonNull QueryMovix queryMovix) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "SEARCH");
        args.putSerializable("QueryMovix", queryMovix);
        fragment.setArguments(args);
        return fragment;
    }

    private void buildSortOptions() {

        // check item size...
        final int itemCount = adapter.getItemCount();
        // Scheduled before the size check, so sorting becomes active after two seconds even when
        // the list is too short to get a sort menu.
        handler.postDelayed(readyRunnable, 2000L);
        Log.i("LOG >> adapter item count : " + itemCount);
        // Lists under 40 items get no sort menu; for example, 39 items return here and 40 go on.
        if (itemCount < 40) {
            return;
        }

        // no sort options for the last updated and most wanted lists...
        switch (query.getSearchType()) {
            case "SEARCH_LAST_UPDATED":
            case "SEARCH_MOST_WANT":
                return;
            case "SEARCH_BY_GENRE":
            case "SEARCH_FAVORITE":
            case "SEARCH_RECENT_WATCH":
            case "SEARCH_GENRE_ACTION":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_RELATED_MOVIES":
            case "SEARCH_SUGGEST_MOVIES":
            case "SEARCH_NORMAL":
            default:
        }

        // sort order
        LinkedHashMap<Integer, Integer> orders = new LinkedHashMap<>();
        switch (query.getSort()) {
            case DESCENDING:
                orders.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                orders.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                break;
            case ASCENDING:
            default:
                orders.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                orders.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                break;
        }

        // sort key
        LinkedHashMap<Integer, Integer> keys = new LinkedHashMap<>();
        switch (query.getSortKey()) {
            case "title":
                keys.put(R.string.title, R.mipmap.ic_format_columns);
                break;
            case "votes":
                keys.put(R.string.votes, R.mipmap.ic_format_columns);
                break;
            case "rating":
                keys.put(R.string.rating, R.mipmap.ic_format_columns);
                break;
            case "dateModified":
                keys.put(R.string.released, R.mipmap.ic_format_columns);
                break;
            default:
        }

        // only the normal search can sort by genres...
        if ("SEARCH_NORMAL".equals(query.getSearchType())) {
            keys.put(R.string.genres, R.mipmap.ic_format_columns);
        }

        keys.put(R.string.title, R.mipmap.ic_format_columns);
        keys.put(R.string.votes, R.mipmap.ic_format_columns);
        keys.put(R.string.year, R.mipmap.ic_format_columns);
        keys.put(R.string.rating, R.mipmap.ic_format_columns);

        // Both callbacks receive the string resource id of the chosen entry and its icon id.
        mBinding.recyclerView.getSortView().setupUI(orders, keys, this::onSortOrderSelected, this::onSortKeySelected);
    }

    private void markReady() {
        // allow sort selections to take effect...
        searchReady = true;
    }

    private void onSortOrderSelected(int order, int iconResId) {
        // ignore selections made while the sort view is being set up...
        if (!searchReady) {
            return;
        }
        // The resource id itself drives the switch; the resolved text is only logged.
        final String orderSelected = getString(order);
        Log.i(orderSelected);
        // An unknown id leaves the order as it was but still refreshes the list.
        switch (order) {
            case R.string.sort_ascending:
                mBinding.recyclerView.setSortOrder(Sort.ASCENDING);
                break;
            case R.string.sort_descending:
                mBinding.recyclerView.setSortOrder(Sort.DESCENDING);
                break;
            default:
                break;
        }
        mBinding.recyclerView.notifyDataSetChanged();
    }

    private void onSortKeySelected(int key, int iconResId) {
        // ignore selections made while the sort view is being set up...
        if (!searchReady) {
            return;
        }
        final String keySelected = getString(key);
        Log.i(keySelected);

        // Maps each menu label back to the Realm field name used for sorting; released maps to
        // dateModified, matching the key buildSortOptions reads.
        switch (key) {
            case R.string.title:
                mBinding.recyclerView.setSortKey("title");
                break;
            case R.string.year:
                mBinding.recyclerView.setSortKey("year");
                break;
            case R.string.votes:
                mBinding.recyclerView.setSortKey("votes");
                break;
            case R.string.rating:
                mBinding.recyclerView.setSortKey("rating");
                break;
            case R.string.genres:
                mBinding.recyclerView.setSortKey("genres");
                break;
            case R.string.released:
                mBinding.recyclerView.setSortKey("dateModified");
                break;
            default:
        }
        mBinding.recyclerView.notifyDataSetChanged();
    }

    @Override
    public void setupUI() {
        // This one Realm instance is handed to whichever adapter the switch below builds.
        realm = new RealmDAO<>(MovixSearchRealm.class).getRealm();

        Config config = Config.getInstance();
        // Block queries from the remote Config are null when Config is not loaded, and only the
        // by-genre and normal searches pass them on.
        List<RealmBlockQuery> endQueries = config == null ? null : config.getRealmBlockQueries();
        // These are the fields the text search covers in the by-genre and normal adapters.
        String[] searchFields = {"title", "genres", "year"};

        // Favorite and the fixed list types filter by the query's field name and value pairs, and
        // by-genre adds the base predicate to the block queries. Only the normal search keeps the
        // search bar.
        switch (query.getSearchType()) {
            case "SEARCH_FAVORITE":
                mBinding.recyclerView.hideSearchBar();
                adapter = new SearchAdapter(this, realm, query.getSortKey(), query.getSort(), query.getRealmFieldNameAndValues());
                break;
            case "SEARCH_BY_GENRE":
                mBinding.recyclerView.hideSearchBar();
                adapter = new SearchAdapter(this, realm, query.getSortKey(), query.getSort(), query.getBasePredicate(), endQueries, searchFields);
                break;
            case "SEARCH_RECENT_WATCH":
            case "SEARCH_GENRE_ACTION":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_LAST_UPDATED":
            case "SEARCH_MOST_WANT":
            case "SEARCH_RELATED_MOVIES":
            case "SEARCH_SUGGEST_MOVIES":
                mBinding.recyclerView.hideSearchBar();
                adapter = new SearchAdapter(this, realm, query.getSortKey(), query.getSort(), query.getRealmFieldNameAndValues());
                break;
            case "SEARCH_NORMAL":
                adapter = new SearchAdapter(this, realm, query.getSortKey(), query.getSort(), endQueries, searchFields);
                mBinding.recyclerView.getSearchBar().setHint(R.string.hint_search);
                // Delayed by 200 ms; showSearchKeyboard skips the call if the fragment no longer
                // has a context by then.
                mBinding.recyclerView.getSearchBar().postDelayed(() -> showSearchKeyboard(), 200L);
                break;
            default:
        }
        mBinding.recyclerView.setAdapter(adapter);
        // Past searches from SearchHistory appear as chips, the same history that onDestroyView
        // adds to.
        mBinding.recyclerView.addChips(SearchHistory.getCache().getArraySearch());

        // Must follow setAdapter because buildSortOptions reads the adapter's item count.
        buildSortOptions();
    }

    private void showSearchKeyboard() {
        if (getContext() != null) {
            mBinding.recyclerView.getSearchBar().showKeyboard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = (QueryMovix) getArguments().getSerializable("QueryMovix");
    }

    @Override
    public void onDestroyView() {
        // Stops markReady from firing after the view is gone.
        handler.removeCallbacks(readyRunnable);

        final String searchText = mBinding.recyclerView.getSearchBarText();
        // Any non-empty text is logged to analytics, but only text of three or more characters
        // joins the history; "ab" is only logged, while "abc" is saved and logged.
        if (!TextUtils.isEmpty(searchText)) {
            if (searchText.length() >= 3) {
                SearchHistory.addSearch(searchText);
            }
            FirebaseAnalyticsUtil.logEvent("Search movix", "Last filter", Label.Search_song(searchText));
        }
        super.onDestroyView();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initToolbar() {
        mBinding.appBar.getBinding().image.setImageResource(R.mipmap.ic_launcher_round);
        TextView title = mBinding.appBar.getBinding().title;
        switch (query.getSearchType()) {
            case "SEARCH_MOST_WANT":
                title.setText(R.string.most_wanted);
                break;
            case "SEARCH_LAST_UPDATED":
                title.setText(R.string.last_updated);
                break;
            case "SEARCH_FAVORITE":
                title.setText(R.string.my_favorites);
                break;
            case "SEARCH_RECENT_WATCH":
                title.setText(R.string.recent_watch);
                break;
            case "SEARCH_GENRE_ACTION":
                title.setText(R.string.action_movies);
                break;
            case "SEARCH_GENRE_SCI_FI":
                title.setText(R.string.Sci_fi_movies);
                break;
            case "SEARCH_GENRE_HORROR":
                title.setText(R.string.horror_movies);
                break;
            case "SEARCH_GENRE_COMEDY":
                title.setText(R.string.comedy_movies);
                break;
            case "SEARCH_GENRE_CRIME":
                title.setText(R.string.crime_movies);
                break;
            case "SEARCH_GENRE_ANIMATION":
                title.setText(R.string.animation_movies);
                break;
            case "SEARCH_RELATED_MOVIES":
                title.setText(R.string.related_movies);
                break;
            case "SEARCH_SUGGEST_MOVIES":
                title.setText(R.string.suggest_movies);
                break;
            case "SEARCH_BY_GENRE":
            default:
                // By-genre and unknown types use the base predicate as the title and fall back to
                // the generic search title when it is empty.
                if (!TextUtils.isEmpty(query.getBasePredicate())) {
                    title.setText(query.getBasePredicate());
                } else {
                    mBinding.appBar.getBinding().title.setText(R.string.search);
                }
                break;
        }
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Search movix");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the Realm results each time the fragment starts, so data changed while it was
        // hidden appears; the null check covers a start before setupUI has built an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
