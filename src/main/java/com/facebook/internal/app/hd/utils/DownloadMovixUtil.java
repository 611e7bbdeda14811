package com.facebook.internal.app.hd.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import de.mateware.snacky.Snacky;

import king.lion.hd.R;

public class DownloadMovixUtil {

    /**
     * Duration 0 is the value of Snackbar.LENGTH_LONG. The same applies to the other two methods.
     */
    public static void showSnackbarMsg(final Activity activity, @StringRes int message) {

        Snacky.builder()
                .setActivity(activity)
                .info()
                .setText(message)
                .setDuration(0)
                .show();
    }

    /**
     * Anchors the snackbar to the given view instead of to an activity.
     */
    public static void showSnackbarMsg(View view, @StringRes int message) {

        Snacky.builder()
                .setView(view)
                .info()
                .setText(message)
                .setDuration(0)
                .show();
    }

    /**
     * The action button opens the download screen from this activity.
     */
    public static void showSnackbarDownloading(final Activity activity) {

        Snacky.builder()
                .setActivity(activity)
                .info()
                .setText(R.string.downloading)
                .setDuration(0)
                .setAction(R.string.view, v -> ActivityHelper.openDownload(activity))
                .show();
    }
}
