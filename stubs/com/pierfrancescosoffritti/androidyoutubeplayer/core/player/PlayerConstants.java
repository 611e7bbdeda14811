// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants (android-youtube-player).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public class PlayerConstants {

    public enum PlayerState {
        /**
         * Lacks ENDED, VIDEO_CUED, UNKNOWN.
         */
        UNSTARTED, BUFFERING, PLAYING, PAUSED
    }
}
