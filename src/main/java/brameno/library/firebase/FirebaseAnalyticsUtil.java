package brameno.library.firebase;

import android.app.Activity;

import brameno.library.utils.Log;

/**
 * Analytics is a host this build does not reach: events and screen views are only logged.
 */
public class FirebaseAnalyticsUtil {

    public static void logEvent(String category, String action, String label) {
        Log.i("logEvent : " + category + " | " + action + " | " + label);
    }

    public static void logScreenView(Activity activity, String screenName) {
        Log.i("logScreenView : " + screenName);
    }
}
