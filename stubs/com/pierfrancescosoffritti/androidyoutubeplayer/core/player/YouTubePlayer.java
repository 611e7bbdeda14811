// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer (android-youtube-player).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Only loadVideo, unlike library.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);
}
