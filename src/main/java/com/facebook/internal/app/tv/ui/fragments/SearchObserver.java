/*
 * Handles the result of a keyword search for SearchAnimeFragment. A successful reply replaces the
 * adapter's contents with the first page of matches and stores the next-page token that loadMore
 * uses to continue. A failure or unsuccessful reply only hides the progress bar, and nothing
 * touches the adapter or token once the fragment is no longer alive.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.view.View;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesSearch;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class SearchObserver extends BaseNetwork<BaseParam, Response, ResponseTvSeriesGroupDetail>.SimpleObserver {
    final SearchAnimeFragment fragment;

    SearchObserver(SearchAnimeFragment fragment, TaskTvSeriesSearch task) {
        // Binds this inner observer to the task whose parsed reply getResponseObject returns.
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        fragment.mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            fragment.mBinding.progressBar.setVisibility(View.GONE);

            if (result.isSuccessful() && getResponseObject() != null) {
                TvSeriesGroupDetail data = getResponseObject().getResult();
                Log.i(data);
                // Stored before the list is filled, so the next scroll requests the page that
                // follows this search.
                fragment.nextPageToken = data.getNext();
                // Clearing before adding replaces results of an earlier keyword; NextPageObserver
                // appends instead.
                fragment.adapter.clear();
                fragment.adapter.addItems(data.getData());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
