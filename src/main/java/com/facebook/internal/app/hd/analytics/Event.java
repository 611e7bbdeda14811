/*
 * Event-name strings for analytics, added to those inherited from BaseEvent. The text of each
 * constant is the value itself, so editing the text yields a different event name while renaming a
 * constant does not.
 */
package com.facebook.internal.app.hd.analytics;

import brameno.library.base.analytics.BaseEvent;

public class Event extends BaseEvent {

    public static final String PLAYER = "Player";
    public static final String DOWNLOADING = "Downloading";
    public static final String DOWNLOAD_SERVICE = "Download service";
    public static final String PLAYING_SONG = "Playing song";
    /**
     * Selection events share the prefix "Select - " followed by the kind of content chosen.
     */
    public static final String SELECT_NOTIFICATION = "Select - Notification";
    public static final String SELECT_MUSIC = "Select - Music";
    public static final String SELECT_VIDEO = "Select - Video";
    public static final String SELECT_PLAYLIST = "Select - Playlist";
    public static final String SELECT_SINGER = "Select - Singer";
    public static final String SELECT_OLD_SONG = "Select - Old Movix";
    public static final String SELECT_MIX_SONG = "Select - Mix Movix";
    public static final String SELECT_MOST_LISTEN = "Select - Most Listen";
    public static final String SELECT_MOST_DOWNLOAD = "Select - Most Download";
    public static final String SELECT_KARAOKE = "Select - Karaoke";
    public static final String SELECT_ALBUM = "Select - Album";
    public static final String SELECT_DOWNLOADED = "Select - Downloaded";
    /**
     * This is the only click event here, and its label counterpart is
     * Label.Click_on_button_More_in_player.
     */
    public static final String CLICK_MORE_IN_PLAYER = "Click - More in player";
}
