/*
 * Fixed display strings in three groups: CATEGORY_ names, LABEL_ click texts, and SCREEN_ names
 * near the end. Each heading comment opens a group, and most groups start with their CATEGORY_
 * constant. Several category strings are identical to a screen string, so code that compares these
 * values cannot tell those pairs apart. Interface fields are implicitly public static final, so
 * the modifiers written on the SCREEN_ constants change nothing.
 */
package com.facebook.internal.app.hd.constant;

public interface ScreenTracker {

    //    All Screen
    String CATEGORY_ALL = "All Screen";
    /**
     * Categories and labels under the All Screen heading.
     */
    String CATEGORY_NAVIGATION_BAR = "NavigationBar";
    String LABEL_APP_ICON = "Click On App Icon";
    String LABEL_MY_AIR = "Click On My Air";
    String LABEL_SEARCH = "Click On Search";
    String LABEL_TRY_AGAIN = "Click On Try Again";

    //    On Boarding
    String CATEGORY_ON_BOARDING = "OnBoarding";
    /**
     * On-boarding labels; LABEL_SIGN_IN sits here rather than with a sign-in group.
     */
    String LABEL_SKIP_ON_BOARDING = "Click On Skip On Boarding Screens";
    String LABEL_GET_STARTED = "Click On Get Started";
    String LABEL_SIGN_IN = "Click On Sign In";

    //    Locate My City
    String LABEL_LOCATE_MY_CITY = "Click On Locate My City";
    /**
     * The Locate My City heading has no CATEGORY_ constant of its own.
     */
    String LABEL_SKIP_LOCATE_MY_CITY = "Click On Skip Locate My City";

    //    My Air
    String CATEGORY_MY_AIR = "My Air";
    /**
     * LABEL_HOURLY and LABEL_DAILY close this group even though they read like chart choices.
     */
    String LABEL_DEVICE_WIDGET = "Click On Device Widget";
    String LABEL_EXPAND_TOP_LOCATION = "Expand Top Location";
    String LABEL_COLLAPSE_TOP_LOCATION = "Collapse Top Location";
    String LABEL_RE_ORDER_LOCATION = "Click On Reorder Location";
    String LABEL_DELETE_LOCATION = "Click On Delete Location";
    String LABEL_MAP = "Click On Map";
    String LABEL_LOCATION_WIDGET = "Click On Location Widget";
    /**
     * Value "Click On Setting Icon", which differs from LABEL_SETTING_MY_AIR_ICON ("Click On
     * Setting"), so the two are separate labels.
     */
    String LABEL_SETTING_DEVICE_ICON = "Click On Setting Icon";
    String LABEL_ADD_NEAREST_LOCATION = "Click On Add Nearest Location";
    String LABEL_WIDGET_OPACITY = "Click On Widget Opacity";
    String LABEL_HOURLY = "Click On Hourly";
    String LABEL_DAILY = "Click On Daily";

    //    Add Location
    String CATEGORY_ADD_OUTDOOR_LOCATION = "Add Outdoor Location Screen";
    /**
     * The category above equals SCREEN_ADD_OUTDOOR_LOCATION exactly.
     */
    String LABEL_A_CONTINENT = "Click On A Continent";
    String LABEL_EARTH = "Click On Earth";

    //    Map Screen
    String CATEGORY_MAP = "Map Screen";
    /**
     * The category above equals SCREEN_MAP exactly.
     */
    String LABEL_ADD_TO_FAVORITE = "Click On Add To Favorite";
    String LABEL_REMOVE_FROM_FAVORITE = "Click On Remove From Favorite";
    String LABEL_CARD_TO_OPEN_DETAILS_SCREEN = "Click On Card To Open Details Screen";

    //    Station Or City Detail
    String CATEGORY_STATION_OR_CITY_DETAIL = "Station Or City Detail";
    /**
     * The category above lacks the " Screen" suffix that SCREEN_STATION_OR_CITY_DETAIL has, so the
     * two differ.
     */
    String LABEL_PM25_CONCENTRATION = "Click On PM2.5 Concentration";
    String LABEL_AQI_INDEX = "Click On AQI Index";
    String LABEL_AQI_FACE = "Click On AQI Face";
    String LABEL_A_POLLUTANT = "Click On A Pollutant";
    String LABEL_MONTHLY = "Click On Monthly";
    String LABEL_7_DAYS_FORECAST = "Click On 7 Days Forecast";
    String LABEL_DATA_SOURCE = "Click On Data Source";
    String LABEL_ON_PIN_TO_OPEN_DETAIL_CARD = "Click on pin to open detail card";
    String LABEL_OPEN_INFORMATION_BANNER = "Click On Open Information Banner";
    String LABEL_CLOSE_INFORMATION_BANNER = "Click On Close Information Banner";

    //    Ranking And News
    String CATEGORY_RANKING_AND_NEWS = "Ranking And News Screens";
    /**
     * The category above equals SCREEN_RANKING_AND_NEWS exactly.
     */
    String LABEL_RANKING = "Click On Ranking";
    String LABEL_CHART_METRIC = "Click On Chart's Metric";
    String LABEL_ON_DETAIL_CARD_TO_OPEN_DETAIL_SCREEN = "Click on detail card to open detail screen";
    String LABEL_PROVIDERS_LINK = "Click on providers link";
    String LABEL_ESTIMATION_LINK = "Click on estimation link";
    String LABEL_NEWS = "Click On News";

    //    Settings
    String CATEGORY_SETTINGS = "Settings";
    String LABEL_UNIT_SYSTEM = "Click On Unit System";
    /**
     * The only ACTION_ constant, placed among the settings labels.
     */
    String ACTION_CLICK = "Click";
    String LABEL_DAILY_NOTIFICATIONS = "Click On Daily Notifications";
    String LABEL_THRESHOLD_NOTIFICATION = "Click On Threshold Notification";
    String LABEL_PERSISTENT_NOTIFICATIONS = "Click on Persistent notifications";
    String LABEL_RECOMMENDATION_ICON = "Click On Recommendation Icon";
    String LABEL_SHARE_PICTURE = "Click on Share Picture";
    String LABEL_PICTURE_SHARING = "Click On Picture Sharing";
    /**
     * This value and LABEL_ADD hold two comma-joined phrases in one string, unlike the other
     * labels.
     */
    String LABEL_SHARE = "Click, Click On Share";
    String LABEL_USER_PROFILE = "Click on user profile";
    String LABEL_GET_HELP = "Click On Get Help";
    String LABEL_RESOURCE = "Click On Resources";
    String LABEL_SHOP = "Click On Shop";
    String LABEL_RATE_THE_APP = "Click On Rate The App";

    //    Manage My Devices And Wi-Fi
    String CATEGORY_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    /**
     * The category above equals SCREEN_MANAGE_MY_DEVICES_AND_WIFI exactly.
     */
    String LABEL_OPEN_PLUS_MENU = "Click On Open Plus Menu";
    String LABEL_REGISTER_MY_NEW_AIR_VISUAL_PRO = "Click On Register My New AirVisual Pro";

    //    Follow A Device By Sharing Code
    String CATEGORY_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    /**
     * The category above equals SCREEN_FOLLOW_A_DEVICE_BY_SHARING_CODE exactly.
     */
    String LABEL_ADD = "Click, Click On Add";

    //    Device Detail
    String CATEGORY_DEVICE_DETAIL = "Device Detail";
    /**
     * The category above lacks the " Screen" suffix of SCREEN_DEVICE_DETAIL.
     */
    String LABEL_SETTING_MY_AIR_ICON = "Click On Setting";

    //    Wi-Fi Configuration
    String CATEGORY_WIFI_CONFIGURATION = "Wi-Fi Configuration";
    String LABEL_CONFIGURE_MY_AIR_VISUAL_PRO_WIFI = "Click On Configure My AirVisual Pro's Wi-Fi";

    //    Rate The App
    String CATEGORY_RATING_RATE_THE_APP = "Rate The App Screen";
    /**
     * The category above equals SCREEN_RATING_RATE_THE_APP exactly.
     */
    String LABEL_RATING_RATE_THE_APP = "Click On Rate the App!";
    String LABEL_RATING_ALREADY_DONE = "Click On Already Done!";

    //    Screen
    public static final String SCREEN_SPLASH = "Splash Screen";
    /**
     * SCREEN_MAIN and SCREEN_ON_BOARDING are the screen names that do not end in " Screen".
     */
    public static final String SCREEN_MAIN = "Main Activity";
    public static final String SCREEN_ON_BOARDING = "OnBoarding Screens";
    public static final String SCREEN_INTRO = "Intro Screen";
    public static final String SCREEN_SIGN_UP = "Sign Up Screen";
    public static final String SCREEN_SIGN_IN = "Sign In Screen";
    public static final String SCREEN_FORGOT_PASSWORD = "Forgot Password Screen";
    public static final String SCREEN_LOCATE_MY_CITY = "Locate My City Screen";
    public static final String SCREEN_MY_AIR = "My Air Screen";
    /**
     * Same string as CATEGORY_MANAGE_MY_DEVICES_AND_WIFI.
     */
    public static final String SCREEN_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    public static final String SCREEN_ADD_OUTDOOR_LOCATION = "Add Outdoor Location Screen";
    public static final String SCREEN_MAP = "Map Screen";
    public static final String SCREEN_STATION_OR_CITY_DETAIL = "Station Or City Detail Screen";
    public static final String SCREEN_RANKING_AND_NEWS = "Ranking And News Screens";
    /**
     * Differs from CATEGORY_SETTINGS, which has no " Screen" suffix.
     */
    public static final String SCREEN_SETTINGS = "Settings Screen";
    public static final String SCREEN_ENTER_SERIAL_NUMBER = "Enter Serial Number Screen";
    public static final String SCREEN_PREPARE_AIR_VISUAL_PRO_FOR_PAIRING = "Prepare AirVisual Pro For Pairing Screen";
    public static final String SCREEN_CONFIRM_PAIRING_MODE = "Confirm Pairing Mode Screen";
    public static final String SCREEN_NAME_YOUR_AIR_VISUAL_PRO = "Name Your AirVisual Pro Screen";
    public static final String SCREEN_ENTER_WIFI_PASSWORD = "Enter Wi-Fi Password Screen";
    public static final String SCREEN_CONNECTING_TO_YOUR_AIR_VISUAL_PRO_WIFI_HOTSPOT = "Connecting To Your AirVisual Pro Wi-Fi Hotspot Screen";
    public static final String SCREEN_FIND_PRIVATE_WIFI_NETWORK = "Find Private Wi-Fi Network Screen";
    public static final String SCREEN_SELECT_A_WIFI_NETWORK_TO_YOUR_AIR_VISUAL_PRO = "Select A Wi-Fi Network To Your AirVisual Pro Screen";
    public static final String SCREEN_WIFI_CONFIGURATION_DONE = "Wi-Fi Configuration Done Screen";
    public static final String SCREEN_LOCATE_YOUR_AIR_VISUAL_PRO = "Locate Your AirVisual Pro Screen";
    public static final String SCREEN_RATING_RATE_THE_APP = "Rate The App Screen";
    public static final String SCREEN_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    public static final String SCREEN_DEVICE_DETAIL = "Device Detail Screen";
    public static final String SCREEN_AIR_VISUAL_PRO_ALREADY_REGISTERED = "AirVisual Pro Already Registered Screen";
    public static final String SCREEN_AIR_VISUAL_PRO_REGISTRATION_SUCCESS = "AirVisual Pro Registration Success Screen";
    public static final String SCREEN_PICTURE_SHARING = "Picture Sharing Screen";
    public static final String SCREEN_SHOP = "Shop Screen";
}
