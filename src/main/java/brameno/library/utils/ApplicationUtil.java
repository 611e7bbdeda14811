/*
 * Gathers stateless Android helpers: network checks through the active NetworkInfo, a
 * device-support test, screen size and app version lookups, showing the keyboard, and intents that
 * open the store, the browser or system settings. The intent helpers all go through start, which
 * adds the new-task flag when the caller is not an Activity.
 */
package brameno.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ApplicationUtil {

    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which reads as offline.
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is mobile data.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnlineMobile(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * The app runs on phones and tablets at or above its minimum SDK: a television, watch, car,
     * appliance or headset, or an older system, is not supported.
     */
    public static boolean isDeviceSupported(Activity activity) {
        // uiMode also holds night-mode bits, so the mask keeps only the device type.
        int modeType = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return Build.VERSION.SDK_INT >= activity.getApplicationInfo().minSdkVersion
                && modeType != Configuration.UI_MODE_TYPE_TELEVISION
                && modeType != Configuration.UI_MODE_TYPE_WATCH
                && modeType != Configuration.UI_MODE_TYPE_CAR
                && modeType != Configuration.UI_MODE_TYPE_APPLIANCE
                && modeType != Configuration.UI_MODE_TYPE_VR_HEADSET;
    }

    public static int getWidthScreen(Context context) {
        // These come from the current display metrics, so width and height follow the current
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightScreen(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionApp(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(e);
            // When the package cannot be found the error is logged and an empty string comes back.
            return "";
        }
    }

    public static void openPlaystore(Context context) {
        openPlaystore(context, context.getPackageName());
    }

    /**
     * Opens the store app on the package's page, or the store's web page when there is no store
     * app.
     */
    public static void openPlaystore(Context context, String packageName) {
        try {
            // The market scheme needs a store app; with none installed, startActivity throws
            // ActivityNotFoundException and the store's web page opens instead.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openWebBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openSystemPermission(Context context) {
        // The package URI opens this app's own details page, where its permissions can be changed.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openInternalStorageSetting(Context context) {
        start(context, new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
    }

    public static boolean checkIntentHandleByActivity(Context context, String action) {
        // Tells whether any activity can handle the bare action, without starting it.
        return new Intent(action).resolveActivity(context.getPackageManager()) != null;
    }

    public static void openWebBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showKeyboard(Context context, View view) {
        // The soft keyboard attaches to the focused view, so focus is taken first.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
