/*
 * Carries a playlist of videos and the index of the one playing as a Gson-serialisable object;
 * getCurrentVideoPlaying reads at the index and getNextVideo advances it.
 */
package com.facebook.internal.app.hd.dao.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import youtube.model.VideoItem;

public class ListVideoPlayer extends BaseGson {


    @SerializedName("videoItems")
    private List<VideoItem> videoItems = new ArrayList<>();

    @SerializedName("currentPosition")
    private int currentPosition = 0;


    public static final String EXTRA = ListVideoPlayer.class.getSimpleName();

    /**
     * Keeps the given list reference and does not check that the position lies inside it.
     */
    public ListVideoPlayer(List<VideoItem> videoItems, int currentPosition) {
        setVideoItems(videoItems);
        setCurrentPosition(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public VideoItem getCurrentVideoPlaying() {

        return videoItems.get(currentPosition);
    }

    /**
     * Advances by one and returns the new item, or returns null at the last item without moving.
     * Example: with three items at position 1 it moves to 2 and returns that item; called again at
     * 2 it returns null. An empty list skips the advance and falls through to get at the unchanged
     * index.
     */
    public VideoItem getNextVideo() {
        if (this.videoItems.size() > 0) {
            if (currentPosition == videoItems.size() - 1) {
                return null;
            }
            currentPosition = currentPosition + 1;
        }
        return videoItems.get(currentPosition);
    }

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setVideoItems(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }
}
