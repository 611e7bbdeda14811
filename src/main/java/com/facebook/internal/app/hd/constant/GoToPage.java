/*
 * String constants whose values match their own names, split into two EXTRA_ keys and four PAGE_
 * values.
 */
package com.facebook.internal.app.hd.constant;

public class GoToPage {
    public static final String EXTRA_GO_TO_PAGE = "EXTRA_GO_TO_PAGE";
    public static final String EXTRA_DEEPLINK = "EXTRA_DEEPLINK";
    public static final String PAGE_NOTIFICATION = "PAGE_NOTIFICATION";
    public static final String PAGE_SEARCH = "PAGE_SEARCH";
    public static final String PAGE_DOWNLOADING = "PAGE_DOWNLOADING";
    public static final String PAGE_DEEPLINK = "PAGE_DEEPLINK";
}
