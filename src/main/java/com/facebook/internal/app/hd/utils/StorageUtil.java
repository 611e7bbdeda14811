/*
 * Resolves the folder that downloads go to. Below Android 10 this is a public Movies/AppMovies
 * folder, created on each call; from Android 10 on it is the app's own external Movies folder.
 */
package com.facebook.internal.app.hd.utils;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import brameno.library.base.MyApplication;

public class StorageUtil {

    public static final String FOLDER_NAME = "AppMovies";

    public static String getRootDownloadPath() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            final String rootFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()
                    + File.separator + FOLDER_NAME;

            // mkdirs returns false when the folder already exists; the result is ignored and the
            // path is returned either way.
            new File(rootFolderPath).mkdirs();

            return rootFolderPath;

        } else {

            return MyApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
        }
    }
}
