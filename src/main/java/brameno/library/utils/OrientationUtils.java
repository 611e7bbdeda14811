package brameno.library.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {

    public static void lockCurrentOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
