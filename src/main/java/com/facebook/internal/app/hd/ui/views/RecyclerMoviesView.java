/*
 * A FrameLayout that lists movies from the local Realm store for a search-type key, and opens a
 * full list screen from its "more" button. showListGenre and showRelatedMovies run queryMovies on
 * an IO thread; it builds filters with buildFilters and calls MovixSearchRealm. Results come back
 * on the main thread and fill or replace a MovixAdapter, and the view shows itself only when rows
 * arrive. buildFilters also writes the sort into the shared query, which openMoreMovies then
 * completes and passes to ActivityHelper.moreMovies. showListNotification skips the query and
 * shows a given list vertically.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.ListLayoutManager;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.adapter.MovixAdapter;
import com.studio.movies.debug.databinding.LayoutListMoviesWithMoreActionBinding;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import king.lion.hd.R;

import brameno.library.model.RealmFieldNameAndValue;

/**
 * The implemented interfaces supply LINEAR_LAYOUT_MANAGER and GRID_LAYOUT_MANAGER, which the
 * switch statements below use without qualification.
 */
public class RecyclerMoviesView extends FrameLayout implements SearchType, ListLayoutManager, TableMovix {

    /**
     * Inflated and attached to this view by every constructor, so it is set before any public
     * method runs.
     */
    private LayoutListMoviesWithMoreActionBinding binding = null;
    /**
     * Stays null until the first successful showListGenre result, which then reuses it.
     * showListNotification and showRelatedMovies replace it outright.
     */
    private MovixAdapter adapter = null;
    /**
     * One query shared by every call. Each buildFilters call overwrites its sort key and order,
     * including calls made from the IO thread inside queryMovies, so the "more" screen gets
     * whatever sort the latest call set.
     */
    private QueryMovix query = new QueryMovix();

    public RecyclerMoviesView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public RecyclerMoviesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public RecyclerMoviesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    // Builds the filters for a search type and also sets the sort on the shared query
    private List<RealmFieldNameAndValue> buildFilters(String key, @Nullable Movix movix) {
        List<RealmFieldNameAndValue> filters = new ArrayList<>();
        // A key with no case here returns an empty filter list and leaves the shared sort as it
        // was.
        switch (key) {
            case "SEARCH_GENRE_ACTION":
                filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_ANIMATION":
                filters.add(new RealmFieldNameAndValue("genres", "Animation", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_COMEDY":
                filters.add(new RealmFieldNameAndValue("genres", "Comedy", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_CRIME":
                filters.add(new RealmFieldNameAndValue("genres", "Crime", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_HORROR":
                filters.add(new RealmFieldNameAndValue("genres", "Horror", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_SCI_FI":
                filters.add(new RealmFieldNameAndValue("genres", "Sci-fi", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_FAVORITE":
                filters.add(new RealmFieldNameAndValue("favorite", "true"));
                query.setSortKey("order");
                query.setSort(Sort.DESCENDING);
                break;

            // No filters here, so every stored movie matches and only the sort by dateModified
            // applies.
            case "SEARCH_LAST_UPDATED":
                query.setSortKey("dateModified");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_MOST_WANT":
            case "SEARCH_SUGGEST_MOVIES":
                Config config = Config.getInstance();
                // This fixed genre and year list is the fallback used when Config has no
                // most-wanted filters, or an empty list.
                if (config.getMostWanted() == null || config.getMostWanted().size() == 0) {
                    filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Sci-fi", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Animation", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Crime", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Adventure", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Horror", true));
                    filters.add(new RealmFieldNameAndValue("genres", "2019", true));
                    filters.add(new RealmFieldNameAndValue("genres", "2018", true));
                    filters.add(new RealmFieldNameAndValue("year", "2019", true));
                    filters.add(new RealmFieldNameAndValue("year", "2018", true));
                    filters.add(new RealmFieldNameAndValue("year", "2017", true));
                    filters.add(new RealmFieldNameAndValue("year", "2016", true));
                } else {
                    // Returns the list that Config hands back in place of the new one built above.
                    filters = config.getMostWanted();
                }

                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_RELATED_MOVIES":
                filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                filters.add(new RealmFieldNameAndValue("genres", "2019", true));
                filters.add(new RealmFieldNameAndValue("genres", "2018", true));
                filters.add(new RealmFieldNameAndValue("year", "2019", true));
                filters.add(new RealmFieldNameAndValue("year", "2018", true));
                filters.add(new RealmFieldNameAndValue("year", "2017", true));
                filters.add(new RealmFieldNameAndValue("year", "2016", true));


                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                // Appends the given movie's own genres after the fixed ones, using the
                // two-argument constructor. For example, "Action, Drama" adds "Action" and "Drama"
                // after trimming. showListGenre passes null, so it gets only the fixed filters.
                if (movix != null && !TextUtils.isEmpty(movix.getGenres())) {
                    for (String genre : movix.getGenres().split(",")) {
                        filters.add(new RealmFieldNameAndValue("genres", genre.trim()));
                    }
                }
                break;
            case "SEARCH_RECENT_WATCH":
                filters.add(new RealmFieldNameAndValue("recent", ">0"));
                query.setSortKey("recent");
                query.setSort(Sort.DESCENDING);
                break;
        }
        return filters;
    }

    /**
     * Runs inside Single.fromCallable on the IO thread and picks a MovixSearchRealm call for the
     * key. Sorted keys use getMovixWithLimit with the sort field passed in directly; genre,
     * suggest, most-wanted and related keys use getRandomMovix.
     */
    private List<Movix> queryMovies(String key, int limit, @Nullable Movix movix) {
        switch (key) {
            case "SEARCH_LAST_UPDATED": {
                return MovixSearchRealm.getMovixWithLimit(buildFilters(key, movix), Sort.DESCENDING, "dateModified", limit);
            }
            case "SEARCH_MOST_WANT":
            case "SEARCH_GENRE_ACTION":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_SUGGEST_MOVIES":
            case "SEARCH_RELATED_MOVIES":
                // Builds a new QueryMovix with title ascending and an empty base predicate. The
                // sort that buildFilters writes lands on the shared query field, not on this
                // object.
                return MovixSearchRealm.getRandomMovix(new QueryMovix(key, "title", Sort.ASCENDING, buildFilters(key, movix), ""), limit);
            case "SEARCH_FAVORITE":
                return MovixSearchRealm.getMovixWithLimit(buildFilters(key, movix), Sort.DESCENDING, "order", limit);
            case "SEARCH_RECENT_WATCH":
                return MovixSearchRealm.getMovixWithLimit(buildFilters(key, movix), Sort.DESCENDING, "recent", limit);

        }
        // Any other search type gives null, which the Single reports as an error, so nothing shows.
        return null;
    }

    /**
     * Called by every constructor. At runtime the view starts hidden until data arrives; the
     * layout editor preview keeps it visible.
     */
    private void initBinding() {
        binding = LayoutListMoviesWithMoreActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * Passes no movie, so the "more" screen's filters never include related genres.
     */
    private void onMoreClicked(String searchType, View view) {
        openMoreMovies(searchType, null);
    }

    private void onRelatedMoreClicked(String searchType, Movix movix, View view) {
        openMoreMovies(searchType, movix);
    }

    /**
     * Fills in title ascending only when no sort has been set yet. buildFilters, which runs next,
     * overwrites these for every key that has a case. For example, SEARCH_FAVORITE ends up with
     * "order" descending.
     */
    private void openMoreMovies(String searchType, @Nullable Movix movix) {
        if (TextUtils.isEmpty(query.getSortKey())) {
            query.setSortKey("title");
        }
        if (query.getSort() == null) {
            query.setSort(Sort.ASCENDING);
        }

        query.setSearchType(searchType);
        query.setRealmFieldNameAndValues(buildFilters(searchType, movix));
        // Resets the base predicate so the "more" screen relies on the search type and filters
        // alone.
        query.setBasePredicate("");
        ActivityHelper.moreMovies(getContext(), query);
    }

    public LayoutListMoviesWithMoreActionBinding getBinding() {
        return binding;
    }

    /**
     * Wires the "more" button, then loads up to limit movies for searchType in the background. The
     * layout manager is set only when the adapter is first created: column 1 gives a horizontal
     * linear list, a larger value gives a horizontal grid with that many spans, and 0 or less
     * gives 2 spans. Later calls keep the first layout and only swap the adapter's items.
     */
    public void showListGenre(@NonNull BaseFragment fragment,
                              @LayoutRes int layout,
                              String searchType,
                              int limit,
                              int column) {
        binding.btnMore.setOnClickListener((View v) -> onMoreClicked(searchType, v));
        Single.fromCallable(() -> queryMovies(searchType, limit, null))
                // Emit result on the UI thread
                .observeOn(AndroidSchedulers.mainThread())
                // Run on IO thread
                .subscribeOn(Schedulers.io())
                // Subscribe and wait for emitted data
                .subscribe(new SingleObserver<List<Movix>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Movix> list) {
                        // onSuccess never receives null here, because fromCallable turns a null
                        // result into an error. The empty onError below leaves the view's
                        // visibility unchanged.
                        if (list.size() > 0) {
                            switch (searchType) {
                                case "SEARCH_RECENT_WATCH":
                                case "SEARCH_FAVORITE":
                                    // Applies only to recent and favorite lists: fewer rows than
                                    // limit means everything is already shown. For example, with
                                    // limit 10 and 7 favorites the button becomes INVISIBLE, which
                                    // keeps its space. Other keys leave the button untouched.
                                    if (list.size() < limit) {
                                        binding.btnMore.setVisibility(INVISIBLE);
                                    } else {
                                        binding.btnMore.setVisibility(VISIBLE);
                                    }
                                    break;

                            }

                            if (adapter == null) {
                                RecyclerView.LayoutManager manager;
                                if (column == 1) {
                                    manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                                    binding.recyclerView.setLayoutManager(manager);
                                } else {
                                    // For example, column 3 gives 3 spans and column 0 gives 2.
                                    manager = new GridLayoutManager(getContext(), column > 1 ? column : 2, GridLayoutManager.HORIZONTAL, false);
                                    binding.recyclerView.setLayoutManager(manager);
                                }

                                // The adapter gets its own copy of the emitted list.
                                adapter = new MovixAdapter(fragment, layout, new ArrayList<>(list));
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                adapter.clear();
                                adapter.addItems(new ArrayList<>(list));
                                adapter.notifyDataSetChanged();
                            }
                            setVisibility(VISIBLE);
                        } else {
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Shows the given list vertically with the title row hidden, replacing any adapter. It does
     * not hide an empty list, and list must be non-null because the ArrayList copy constructor
     * rejects null.
     */
    public void showListNotification(@NonNull BaseFragment fragment, List<Movix> list) {
        binding.layoutTitle.setVisibility(GONE);
        RecyclerView.LayoutManager manager;
        manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);

        adapter = new MovixAdapter(fragment, R.layout.item_movix_vertical, new ArrayList<>(list));
        binding.recyclerView.setAdapter(adapter);
        setVisibility(VISIBLE);

    }

    /**
     * Same as the full overload, with a grid span count of 2.
     */
    public void showRelatedMovies(@NonNull BaseFragment fragment,
                                  @NonNull Movix movix,
                                  int layoutType,
                                  String searchType,
                                  int limit) {
        showRelatedMovies(fragment, movix, layoutType, searchType, limit, 2);
    }

    /**
     * Sets the layout manager first, then queries related movies for movix in the background. A
     * layoutType other than the two constants keeps the current layout manager.
     */
    public void showRelatedMovies(@NonNull BaseFragment fragment,
                                  @NonNull Movix movix,
                                  int layoutType,
                                  String searchType,
                                  int limit,
                                  int spanCount) {
        // This listener keeps movix, so the "more" screen also filters by that movie's genres.
        binding.btnMore.setOnClickListener((View v) -> onRelatedMoreClicked(searchType, movix, v));
        switch (layoutType) {
            case LINEAR_LAYOUT_MANAGER: {
                RecyclerView.LayoutManager manager;
                manager = new LinearLayoutManager(getContext());
                binding.recyclerView.setLayoutManager(manager);
            }
            break;
            case GRID_LAYOUT_MANAGER: {
                RecyclerView.LayoutManager manager;
                manager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(manager);
            }
            break;
        }
        Single.fromCallable(() -> queryMovies(searchType, limit, movix))
                // Emit result on the UI thread
                .observeOn(AndroidSchedulers.mainThread())
                // Run on IO thread
                .subscribeOn(Schedulers.io())
                // Subscribe and wait for emitted data
                .subscribe(new SingleObserver<List<Movix>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Movix> list) {
                        if (list != null && list.size() > 0) {
                            // The item layout follows the layout type: vertical rows for linear,
                            // small items for grid. Any other layoutType keeps whatever adapter
                            // was there before.
                            switch (layoutType) {
                                case LINEAR_LAYOUT_MANAGER:
                                    adapter = new MovixAdapter(fragment, R.layout.item_movix_vertical, new ArrayList<>(list));
                                    break;
                                case GRID_LAYOUT_MANAGER:
                                    adapter = new MovixAdapter(fragment, R.layout.item_movix_small, new ArrayList<>(list));
                                    break;
                            }

                            // Turns off nested scrolling so the list moves with its scrolling
                            // parent instead of scrolling on its own.
                            binding.recyclerView.setNestedScrollingEnabled(false);
                            binding.recyclerView.setAdapter(adapter);
                            setVisibility(VISIBLE);
                        } else {
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
