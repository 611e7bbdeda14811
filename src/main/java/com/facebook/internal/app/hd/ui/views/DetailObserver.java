/*
 * Handles the result of a movie detail request for a TrailerView. On success it saves the detail,
 * hands a valid IMDb id to the callback and loads the trailers into the view's adapter. Every
 * failing step hides the view and calls callback.onError(). TrailerView.setupUI creates it for a
 * TaskDetail and passes it to that task's start method.
 */
package com.facebook.internal.app.hd.ui.views;

import android.text.TextUtils;
import android.view.View;

import com.facebook.internal.app.hd.network.model.Detail;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.request.RequestDetail;
import com.facebook.internal.app.hd.network.response.ResponseDetail;
import com.facebook.internal.app.hd.network.task.TaskDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class DetailObserver extends BaseNetwork<RequestDetail, Response, ResponseDetail>.SimpleObserver {
    final TrailerView view;
    final TrailerView.Callback callback;
    final Movix movix;

    DetailObserver(TrailerView view,
                   TaskDetail taskDetail,
                   TrailerView.Callback callback,
                   Movix movix) {
        // Qualified superclass constructor call: SimpleObserver is an inner class, so this binds
        // the observer to this TaskDetail as its enclosing instance, and getResponseObject() below
        // reads from that task.
        taskDetail.super();
        this.view = view;
        this.callback = callback;
        this.movix = movix;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        view.setVisibility(View.GONE);
        callback.onError();
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (response.isSuccessful()) {
            ResponseDetail responseDetail = getResponseObject();
            if (responseDetail != null && responseDetail.getResult() != null) {
                Detail detail = responseDetail.getResult();

                // Saving runs before the IMDb and trailer checks, so the movie is stored even when
                // those checks then fail.
                view.saveDetail(detail);

                if (detail != null) {
                    String imdb = detail.getImdb();

                    // Only ids starting with "tt" count. For example, "tt0111161" goes to getImdb,
                    // while "" or "0111161" goes to onError.
                    if (!TextUtils.isEmpty(imdb) && imdb.startsWith("tt")) {
                        callback.getImdb(detail, movix.getId(), imdb);
                    } else {
                        callback.onError();
                    }

                    // This check runs after the IMDb branch whatever its result, so one response
                    // can call onError twice: once for a bad id and once for an empty trailer
                    // list.
                    if (detail.getTrailers().size() > 0) {
                        view.adapter.clear();
                        view.adapter.setObjects(detail.getTrailers());
                        view.adapter.notifyDataSetChanged();
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                        callback.onError();
                    }

                } else {
                    view.setVisibility(View.GONE);
                    callback.onError();
                }
            } else {
                view.setVisibility(View.GONE);
                callback.onError();
            }
        } else {
            view.setVisibility(View.GONE);
            callback.onError();
        }
    }
}
