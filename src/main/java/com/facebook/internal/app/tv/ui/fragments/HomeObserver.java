/*
 * Handles the result of the home-screen request for MainAnimeFragment. A successful reply with a
 * parsed body is first saved as the offline cache and then drawn on the fragment. The progress bar
 * is hidden once the request ends, whether it succeeds or fails. Nothing touches the views once
 * the fragment is no longer alive.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.view.View;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesHome;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesHome;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesHome;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class HomeObserver extends BaseNetwork<BaseParam, Response, ResponseTvSeriesHome>.SimpleObserver {
    final MainAnimeFragment fragment;

    HomeObserver(MainAnimeFragment fragment, TaskTvSeriesHome task) {
        // The observer is an inner class of the task, so it must be bound to the task it observes;
        // getResponseObject reads that task's parsed reply.
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        if (fragment.isAlive) {
            fragment.mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            if (result.isSuccessful()) {
                if (getResponseObject() != null) {
                    TvSeriesHome homeDetail = getResponseObject().getResult();
                    // Saving before rendering keeps TvSeriesHome.getCache() current, which the
                    // fragment draws when it starts offline.
                    homeDetail.saveCache();

                    fragment.renderHome(homeDetail, false);
                }
            }
            // Runs for unsuccessful replies too, so the spinner never stays on after a server
            // error.
            fragment.mBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
