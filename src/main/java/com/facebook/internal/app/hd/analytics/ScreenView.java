/*
 * Screen names for analytics, added to those inherited from BaseScreenView. Category extends this
 * class, so these names are also reachable as Category constants. Each value is the text itself,
 * so editing one changes the screen name while renaming a constant does not.
 */
package com.facebook.internal.app.hd.analytics;

import brameno.library.base.analytics.BaseScreenView;

public class ScreenView extends BaseScreenView {
    public static final String Timer = "Timer";
    public static final String VIDEO = "Video";
    public static final String ALBUM = "Album";
    public static final String Downloading = "Downloading";
    public static final String DOWNLOADED_SCREEN = "Downloaded screen";
    public static final String FAVORITE_VIDEOS = "Favorite videos";
    /**
     * The text says movix while the constant says songs; the text, not the name, is the value.
     */
    public static final String FAVORITE_SONGS = "Favorite movix";
    public static final String PLAYLIST = "Playlist";

    public static final String PLAY_VIDEOS = "Play videos";

    /**
     * Plain text with no placeholder, unlike Label.GO_TO_PAGE, which carries %s for the page name.
     */
    public static final String GO_TO_PAGE = "Go to page";
    public static final String LIST_PRODUCTION = "List production";

    public static final String MAIN_SCREEN = "Main screen";
    public static final String SPLASH_SCREEN = "Splash screen";

    public static final String RELATED_ALBUM = "Related album";

    public static final String SINGER = "Singer";
    public static final String SEARCH_SONG = "Search song";
    public static final String SEARCH_VIDEOS = "Search videos";
    public static final String SEARCH_Movix = "Search movix";

    public static final String WIDGET_OPACITY = "Widget opacity";

    public static final String RECENT_VIDEOS = "Recent videos";
    public static final String NOTIFICATION_VIDEOS = "Notification videos";

    public static final String NOTIFICATION = "Notification";

    public static final String PLAYER = "Player";
    public static final String MOST_DOWNLOAD = "Most download";
    public static final String SETTING = "Setting";

}
