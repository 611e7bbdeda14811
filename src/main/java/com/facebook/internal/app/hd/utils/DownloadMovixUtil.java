/*
 * Shows long-duration, info-style snackbars through Snacky, anchored either on an activity or on a
 * view. The downloading variant adds a view action that opens the download screen through
 * ActivityHelper.
 */
package com.facebook.internal.app.hd.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.google.android.material.snackbar.Snackbar;

import de.mateware.snacky.Snacky;

import king.lion.hd.R;

public class DownloadMovixUtil {

    public static void showSnackbarMsg(final Activity activity, @StringRes int message) {

        // Snacky attaches to the activity's content; the message is a string resource id.
        Snacky.builder()
                .setActivity(activity)
                .info()
                .setText(message)
                .setDuration(Snackbar.LENGTH_LONG)
                .show();
    }

    public static void showSnackbarMsg(View view, @StringRes int message) {

        Snacky.builder()
                .setView(view)
                .info()
                .setText(message)
                .setDuration(Snackbar.LENGTH_LONG)
                .show();
    }

    public static void showSnackbarDownloading(final Activity activity) {

        // The action's click handler keeps a reference to the activity and uses it to open the
        // download screen.
        Snacky.builder()
                .setActivity(activity)
                .info()
                .setText(R.string.downloading)
                .setDuration(Snackbar.LENGTH_LONG)
                .setAction(R.string.view, v -> ActivityHelper.openDownload(activity))
                .show();
    }
}
