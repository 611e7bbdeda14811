package brameno.library.base;

import android.content.Context;

import brameno.library.utils.Log;

/**
 * Analytics events with an explicit context. Analytics is a host this build does not reach: the
 * event is logged and goes no further.
 */
public class MyFirebaseAnalytics {

    public static void trackEvent(Context context, String category, String action, String label) {
        Log.i("trackEvent : " + category + " | " + action + " | " + label);
    }
}
