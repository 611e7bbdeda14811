/*
 * Searches anime by keyword as the user types and lists the results with endless scrolling. Text
 * edits are debounced through a Handler; the delayed runnable calls doSearch, which resets the
 * page token and starts a search request handled by SearchObserver. Scrolling near the end calls
 * loadMore, which uses the token the observers stored to fetch the next page through
 * NextPageObserver. Each new request clears the composite disposable first, so there is at most
 * one search or page request in flight at a time.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesFilter;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesNextPage;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesSearch;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesNextPage;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesSearch;
import com.facebook.internal.app.tv.ui.adapter.AnimeAdapter;
import com.studio.movies.debug.databinding.FragmentSearchAnimeBinding;

import java.util.ArrayList;

import king.lion.hd.R;

import brameno.library.listener.MyTextWatcherListener;
import brameno.library.ui.helper.RecyclerViewHelper;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SearchAnimeFragment extends BaseFragment<FragmentSearchAnimeBinding> {
    // One Handler and one Runnable instance are reused, so removeCallbacks can cancel a pending
    // search before a new one is posted.
    private Handler handler = new Handler();
    private Runnable searchRunnable = () -> {
        runDelayedSearch();
    };
    // Created in setupUI; both observers write into it, so it must exist before any request is
    // started.
    AnimeAdapter adapter = null;

    public static SearchAnimeFragment newInstance() {
        SearchAnimeFragment fragment = new SearchAnimeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a pending delayed search so it never runs against a destroyed fragment.
        handler.removeCallbacks(searchRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Also cancelled when the view goes away, because doSearch reads the search field from the
        // binding.
        handler.removeCallbacks(searchRunnable);
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_search_anime;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void setupUI() {
        mBinding.filter.setOnClickListener(v -> {

        });

        mBinding.layoutSearchBar.setStartIconOnClickListener(this::onBackClick);
        mBinding.layoutSearchBar.setEndIconOnClickListener(this::onClearClick);
        mBinding.search.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A text of two or more characters starts a search, 300 ms after the last edit.
                // Any other edit only cancels requests in flight.
                if (s.length() >= 2) {
                    getCompositeDisposable().clear();
                    // For example, typing "na" and then "nar" within 300 ms removes the first
                    // post, so only "nar" is searched.
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 300);
                } else {
                    getCompositeDisposable().clear();
                }
            }
        });

        // Each load-more callback tries to fetch the next page; the page number from the helper is
        // only logged, and the token decides what is requested.
        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                super.onLoadMore(page, totalItemsCount, view);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                loadMore();
            }
        });

        adapter = new AnimeAdapter(this, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);
    }

    // Written by both observers and reset by doSearch; null or empty means there is no next page.
    String nextPageToken = null;

    private void loadMore() {
        if (!TextUtils.isEmpty(nextPageToken)) {
            Log.i("loadMore : " + nextPageToken);

            RequestTvSeriesNextPage request = new RequestTvSeriesNextPage(nextPageToken);
            TaskTvSeriesNextPage task = new TaskTvSeriesNextPage(request);

            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Cancels any request still running, including a search, before the page request is
            // added.
            getCompositeDisposable().clear();

            getCompositeDisposable().add(task.start(new NextPageObserver(this, task)));
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onClearClick(View view) {
        ApplicationUtil.showKeyboard(getContext(), mBinding.search);
        // Setting empty text fires onTextChanged with length zero, which cancels any request in
        // flight but posts no new search.
        mBinding.search.setText("");
    }

    private void runDelayedSearch() {
        doSearch();
    }

    private void doSearch() {
        // Reset first so that a scroll during a new search cannot load a page of the previous
        // keyword.
        nextPageToken = null;

        // Reads the field when the delayed runnable runs, so the search uses the latest text
        // rather than the text at the time of the edit.
        String keyword = mBinding.search.getText().toString();
        Log.i("doSearch : " + keyword);

        TvSeriesFilter filter = new TvSeriesFilter(keyword);

        RequestTvSeriesSearch request = new RequestTvSeriesSearch(filter);
        TaskTvSeriesSearch task = new TaskTvSeriesSearch(request);

        mBinding.progressBar.setVisibility(View.VISIBLE);
        getCompositeDisposable().clear();

        getCompositeDisposable().add(task.start(new SearchObserver(this, task)));
    }
}
