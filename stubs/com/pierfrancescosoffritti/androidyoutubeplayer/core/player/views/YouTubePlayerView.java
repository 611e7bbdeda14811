// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView (android-youtube-player, a WebView player): a renderer that plays nothing but reports to its listeners as the player would.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {

    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    /**
     * The player becomes ready on the main thread's next turn, as the page would once loaded.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady(player);
            }
        });
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    /**
     * Only drops the listeners, where the library also destroys its web view.
     */
    public void release() {
        listeners.clear();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        player.pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    private class Player implements YouTubePlayer {
        private PlayerState state = PlayerState.UNSTARTED;

        /**
         * startSeconds is ignored, and the listeners hear the video id and then UNSTARTED,
         * BUFFERING and PLAYING at once within this call, where the library's player reports them
         * later from the page.
         */
        @Override
        public void loadVideo(String videoId, float startSeconds) {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onVideoId(this, videoId);
            }
            report(PlayerState.UNSTARTED);
            report(PlayerState.BUFFERING);
            report(PlayerState.PLAYING);
        }

        void pause() {
            if (state == PlayerState.PLAYING) {
                report(PlayerState.PAUSED);
            }
        }

        private void report(PlayerState state) {
            this.state = state;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(this, state);
            }
        }
    }
}
