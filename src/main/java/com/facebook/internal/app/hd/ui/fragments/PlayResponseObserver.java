/*
 * Receives the result of the play request started by DownloadFragment.requestPlayOnline and
 * decides how the downloaded file is played. A successful response with a parsed body goes to
 * playOnline with the ContentPlayer from the server. A non-success response, a missing body or an
 * error goes to playFallback. Both outcomes dismiss the progress dialog that requestPlayOnline
 * showed.
 */
package com.facebook.internal.app.hd.ui.fragments;

import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.request.RequestPlay;
import com.facebook.internal.app.hd.network.response.ResponsePlay;
import com.facebook.internal.app.hd.network.task.TaskPlay;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class PlayResponseObserver extends BaseNetwork<RequestPlay, Response, ResponsePlay>.SimpleObserver {
    final DownloadFragment downloadFragment;
    final Movix movix;
    final FilePlayer player;

    PlayResponseObserver(DownloadFragment downloadFragment, TaskPlay taskPlay, Movix movix, FilePlayer player) {
        // SimpleObserver is an inner class of BaseNetwork, so this observer has to be bound to the
        // TaskPlay instance that runs the request.
        taskPlay.super();
        this.downloadFragment = downloadFragment;
        this.movix = movix;
        this.player = player;
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);

        // A non-success HTTP response, or a body that does not parse, falls back to the local
        // file instead of failing.
        if (result.isSuccessful() && getResponseObject() != null) {
            // checkAPI is applied to the parsed result, and playOnline then swaps in the local
            // file player.
            ContentPlayer contentPlayer = getResponseObject().getResult().checkAPI();
            downloadFragment.playOnline(movix, player, contentPlayer);
        } else {
            downloadFragment.playFallback(this.movix, this.player);
        }
        // The dialog is dismissed only after playback has been started, in either branch.
        downloadFragment.dialogProgress.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        // A network or parsing error still plays the local file rather than reporting a failure.
        downloadFragment.playFallback(this.movix, this.player);
        downloadFragment.dialogProgress.dismiss();
    }
}
