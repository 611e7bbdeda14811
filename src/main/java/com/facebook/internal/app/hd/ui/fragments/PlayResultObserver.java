/*
 * Handles the result of a `TaskPlay` request for the detail screen and always dismisses its
 * progress dialog. On a successful response, it copies any URL config and web-view script from the
 * `Play` result into the shared `Config`, saves that config, and hands the `Play` to the fragment
 * as SUCCESS. An HTTP failure or a thrown error is passed on as ERROR with no play.
 */
package com.facebook.internal.app.hd.ui.fragments;

import com.facebook.ads.model.Play;
import com.facebook.internal.app.hd.eventbus.CheckPlayerEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.MovixUrlConfig;
import com.facebook.internal.app.hd.network.request.RequestPlay;
import com.facebook.internal.app.hd.network.response.ResponsePlay;
import com.facebook.internal.app.hd.network.task.TaskPlay;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.model.ScriptWebView;
import brameno.library.utils.Log;

import retrofit2.Response;

/**
 * An inner class of `BaseNetwork`, so `task.super()` binds it to that task; getResponseObject
 * reads the parsed body held by that task.
 */
class PlayResultObserver extends BaseNetwork<RequestPlay, Response, ResponsePlay>.SimpleObserver {
    final DetailFragment fragment;

    PlayResultObserver(DetailFragment fragment, TaskPlay task) {
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable error) {
        Log.i("LOG >> onError >> result : " + error);
        fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        fragment.dismissProgress();
    }

    @Override
    public void onNext(final Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        fragment.dismissProgress();

        // Both an HTTP success and a parsed response object are required; otherwise the fragment
        // gets an ERROR status.
        if (result.isSuccessful() && getResponseObject() != null) {
            Play play = getResponseObject().getResult();

            MovixUrlConfig movixUrlConfig = play.getMovixUrlConfig();
            if (movixUrlConfig != null) {
                Config.getInstance().setMovixUrlConfig(movixUrlConfig);
            }

            ScriptWebView script = play.getScript();
            if (script != null) {
                Config.getInstance().setScript(script);
            }
            // The config is saved on every success, even when neither value was replaced.
            Config.saveToCache();

            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));

        } else {
            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        }

    }

}
