/*
 * Runs a recurring background download check. initSchedule enqueues a periodic request every 240
 * minutes. It runs only while the device is connected, charging and not low on battery or storage,
 * and on API 23 and later also idle. Each run calls DownloadConfigUtil.cleanUp before
 * DownloadService.checkFromSchedule, and always reports success.
 */
package com.facebook.internal.app.hd.work;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.utils.DownloadConfigUtil;

import java.util.concurrent.TimeUnit;

import brameno.library.utils.Log;

public class DownloadWork extends Worker {

    public DownloadWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void initSchedule(Context context) {
        Log.i("initSchedule");
        final Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .setRequiresCharging(true);
        // The device-idle constraint exists only from API 23, so older devices are bound by the
        // other constraints alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setRequiresDeviceIdle(true);
        }
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest
                .Builder(DownloadWork.class, 240, TimeUnit.MINUTES)
                .setConstraints(builder.build())
                .build();
        // Not enqueued as unique work, so each call adds another periodic request.
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i("DownloadWork");
        DownloadConfigUtil.cleanUp();
        DownloadService.checkFromSchedule(getApplicationContext());
        return Result.success();
    }
}
