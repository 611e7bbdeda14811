/*
 * Handles the play response for the episode chosen in
 * DetailAnimeFragment.onClickedEpisodeEventBus. It first hides the progress dialog that method
 * showed. It then either shows the server's message when there are no players, or turns the
 * response into a VideoItem and opens the player. The episode is kept because the VideoItem is
 * built from it.
 */
package com.facebook.internal.app.tv.ui.fragments;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;
import com.facebook.internal.app.tv.network.model.TvSeriesPlayer;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesPlay;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesPlay;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesPlay;

import brameno.exoplayerview.model.VideoItem;
import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class PlayEpisodeObserver extends BaseNetwork<RequestTvSeriesPlay, Response, ResponseTvSeriesPlay>.SimpleObserver {
    final DetailAnimeFragment fragment;
    final TvSeriesEpisode episode;

    PlayEpisodeObserver(DetailAnimeFragment fragment, TaskTvSeriesPlay task, TvSeriesEpisode episode) {
        // task is the enclosing BaseNetwork instance required by the inner SimpleObserver class.
        task.super();
        this.fragment = fragment;
        this.episode = episode;
    }

    @Override
    public void onNext(Response value) {
        Log.i("LOG >> onNext >> result : " + value);
        if (fragment.isAlive) {
            fragment.dialogProgress.hide();
            // When the response is unsuccessful or has no result, the dialog is simply hidden and
            // nothing else happens.
            if (value.isSuccessful() && getResponseObject() != null) {
                TvSeriesPlayer tvSeriesPlayer = getResponseObject().getResult();
                if (tvSeriesPlayer != null) {
                    // A null or empty player list goes to showPlayerMessage, which itself shows
                    // nothing when the message title is empty.
                    if (tvSeriesPlayer.getPlayers() == null || tvSeriesPlayer.getPlayers().size() == 0) {
                        fragment.showPlayerMessage(tvSeriesPlayer);
                    } else {
                        VideoItem video = ActivityHelper.checkNativePlayer(tvSeriesPlayer, fragment.tvSeriesDetail, episode);
                        ActivityHelper.watchWithExoPlayer(fragment, fragment.tvSeriesDetail, video, fragment.mBinding.adBannerViewBottom);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        if (fragment.isAlive) {
            fragment.dialogProgress.hide();
        }
    }
}
