/*
 * Analytics category names; because it extends ScreenView, the screen-name constants are reachable
 * through Category too.
 */
package com.facebook.internal.app.hd.analytics;

public class Category extends ScreenView {
    public static final String SONG = "Movix";
    public static final String DYNAMIC_LINK = "Dynamic link";
    public static final String PLAYER_IN_NOTIFICATION_BAR = "Player in notification bar";
    public static final String PLAYER_IN_WIDGET = "Player in widget";

}
