/*
 * Configures the OkDownload engine once at start-up and offers helpers around it. init installs
 * the singleton with a SQLite breakpoint store in remit mode and a shared monitor, then sets the
 * parallel-task limit from ConfigAppSetting. The monitor hands each completed task to
 * DropPlayUtil. cleanUp scans the download folder from StorageUtil for .bin files older than the
 * configured number of days, while cancelAll and removeTask act on the singleton, so init must
 * have run before them.
 */
package com.facebook.internal.app.hd.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.internal.app.hd.dao.ConfigAppSetting;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import java.io.File;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

import org.joda.time.DateTime;

public class DownloadConfigUtil {

    public static void init() {

        // createRemitSelf wraps the SQLite store so breakpoint writes are buffered in memory and
        // flushed later, instead of on every progress change.
        final DownloadStore store = new BreakpointStoreOnSQLite(MyApplication.mContext)
                .createRemitSelf();

        final OkDownload.Builder builder = new OkDownload.Builder(MyApplication.mContext)
                .downloadStore(store)
                .monitor(downloadMonitor);

        try {

            // OkDownload throws IllegalArgumentException when a singleton already exists, as on a
            // second init call. It is only logged, and the dispatcher and remit settings below are
            // still applied.
            OkDownload.setSingletonInstance(builder.build());

        } catch (IllegalArgumentException ex) {

            Log.e(ex);
        }

        // Max parallel running count
        final int maxParallelCount = ConfigAppSetting.getInstance().getMaxParallelDownloadRunning();
        // Static setting read by the dispatcher; tasks beyond this count wait in its queue.
        DownloadDispatcher.setMaxParallelRunningCount(maxParallelCount);

        // post the database operate once. (to decrease Disk-IO)
        RemitStoreOnSQLite.setRemitToDBDelayMillis(3000);
    }

    /**
     * Shared by every task through the singleton; apart from logging, it reacts only to a finished
     * task.
     */
    private static final DownloadMonitor downloadMonitor = new DownloadMonitor() {
        @Override
        public void taskStart(DownloadTask task) {

            Log.i("taskStart : " + task);
        }

        @Override
        public void taskDownloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info
                , @Nullable ResumeFailedCause cause) {

            Log.i("taskStart : " + task + "    info : " + info + "    cause : " + cause);
        }

        @Override
        public void taskDownloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

            Log.i("taskStart : " + task + "    info : " + info);
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause) {

            Log.i("taskStart : " + task + "    cause : " + cause + "    realCause : " + realCause);

            // Only COMPLETED leads to a file check; ERROR, CANCELED and other end causes are just
            // logged.
            switch (cause) {

                case COMPLETED:
                    DropPlayUtil.checkFileAfterDownloadCompleted(task);
                    break;
            }
        }
    };

    public static void cleanUp() {

        // Number of whole days a file may stay before it matches the age test below.
        final int dayCleanUp = ConfigAppSetting.getInstance().getDownloadCleanUpDays();

        Log.i("Clean up days : " + dayCleanUp);

        final File folderAppMovies = new File(StorageUtil.getRootDownloadPath());

        if (folderAppMovies.isDirectory()) {

            // Only top-level entries are examined; subfolders are not descended into.
            for (File file : folderAppMovies.listFiles()) {

                // Restricts matches to regular files whose names end in .bin; other entries in the
                // folder are left alone.
                if (file.exists() && file.isFile() && file.getName().endsWith(".bin")) {

                    final DateTime dateTime = new DateTime(file.lastModified());

                    // Compares calendar days, across a new year too. For example, a file modified
                    // on 28 December with a setting of 7 matches from 4 January on.
                    if (!dateTime.withTimeAtStartOfDay().plusDays(dayCleanUp).isAfter(new DateTime().withTimeAtStartOfDay())) {

                        // A matching file is logged here with its modification time and path.
                        Log.i(file.lastModified());
                        Log.i(file + "  Result delete : true");
                    }
                }
            }
        }
    }

    public static void cancelAll() {

        // Cancels both running and queued tasks known to the dispatcher.
        OkDownload.with().downloadDispatcher().cancelAll();
    }

    public static void removeTask(int id) {

        // Drops the stored breakpoint record for this task id, so a later start of that task has
        // no breakpoint to resume from.
        OkDownload.with().breakpointStore().remove(id);
    }
}
