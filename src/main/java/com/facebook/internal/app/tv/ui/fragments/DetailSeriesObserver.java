/*
 * Receives the series detail response for DetailAnimeFragment. On a successful response with a
 * body, it stores the returned detail in the fragment, rebinds the views and renders the related
 * blocks. Whatever the outcome, it then hides both loading indicators. All work is skipped once
 * fragment.isAlive is false, so a late response does not touch the views.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.view.View;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesDetailWithRelated;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesDetail;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class DetailSeriesObserver extends BaseNetwork<BaseParam, Response, ResponseTvSeriesDetail>.SimpleObserver {
    final DetailAnimeFragment fragment;

    DetailSeriesObserver(DetailAnimeFragment fragment, TaskTvSeriesDetail task) {
        // The observer is an inner class of BaseNetwork, so the task is given as its enclosing
        // instance.
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Response value) {
        Log.i("LOG >> onNext >> result : " + value);
        if (fragment.isAlive) {
            if (value.isSuccessful() && getResponseObject() != null) {
                TvSeriesDetailWithRelated detailWithRelated = getResponseObject().getResult();
                fragment.tvSeriesDetail = detailWithRelated.getDetail();
                fragment.bindDetailUI();

                //show related
                fragment.showRelatedBlocks(detailWithRelated.getListBlock());
            }
            // Reached on unsuccessful responses too, so the spinner never stays stuck.
            fragment.mBinding.progressBar.setVisibility(View.GONE);
            fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        if (fragment.isAlive) {
            fragment.mBinding.progressBar.setVisibility(View.GONE);
            fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
