/*
 * Handles the result of a next-page request for SearchAnimeFragment's list. A successful reply
 * stores the next-page token on the fragment and appends the page's items to the existing adapter
 * contents, leaving earlier results in place.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.view.View;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesNextPage;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class NextPageObserver extends BaseNetwork<BaseParam, Response, ResponseTvSeriesGroupDetail>.SimpleObserver {
    final SearchAnimeFragment fragment;

    NextPageObserver(SearchAnimeFragment fragment, TaskTvSeriesNextPage task) {
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        // Hides the progress bar after a failed request; the saved token is left unchanged, so a
        // later scroll can request the same page again.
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
                // A null or empty token here makes loadMore do nothing, which ends paging.
                fragment.nextPageToken = data.getNext();
                // Appends rather than replaces, so scrolled results build up across pages.
                fragment.adapter.addMore(data.getData());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
