/*
 * Asks the server for a movie's download source and hands any result typed "DropEncrypt" to
 * DownloadService.startDownload. DownloadService.prepareDownload builds this observer around a
 * TaskDownloadMovie and subscribes it through that task. The progress dialog that prepareDownload
 * showed is dismissed on success, on a rejected or empty result, and on error.
 */
package com.facebook.internal.app.hd.services;

import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.eventbus.DialogProgressEventBus;
import com.facebook.internal.app.hd.network.request.RequestDownloadMovie;
import com.facebook.internal.app.hd.network.response.ResponseDownloadMovie;
import com.facebook.internal.app.hd.network.task.TaskDownloadMovie;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

/**
 * The observer reads the parsed body through the inherited getResponseObject() rather than from
 * the raw retrofit Response passed to onNext.
 */
class DownloadMovieObserver extends BaseNetwork<RequestDownloadMovie, Response, ResponseDownloadMovie>.SimpleObserver {
    final DownloadService downloadService;

    DownloadMovieObserver(DownloadService downloadService, TaskDownloadMovie taskDownloadMovie) {
        // SimpleObserver is an inner class of BaseNetwork, so it must be created on the task
        // instance it belongs to.
        taskDownloadMovie.super();
        this.downloadService = downloadService;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        DialogProgressEventBus.dismiss();
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);

        if (response.isSuccessful() && getResponseObject() != null) {
            FilePlayer data = getResponseObject().getResult();

            // Results of any other type, or no result, start nothing, but the dialog is still
            // dismissed below.
            if (data != null && data.getType().equals("DropEncrypt")) {
                downloadService.startDownload(data);
            }
        }

        DialogProgressEventBus.dismiss();
    }
}
