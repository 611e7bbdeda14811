/*
 * Runs movie downloads as a foreground service that is driven by Intents carrying an action. The
 * static helpers build those Intents. onStartCommand dispatches them to prepareDownload, pause,
 * resume, shutdown or a scheduled check. prepareDownload either fetches a download source from the
 * server, which comes back through DownloadMovieObserver, or calls startDownload directly.
 * startDownload enqueues a task on a lazily created DownloadSerialQueue. The queue's listener
 * updates the notification and posts sticky DownloadingEventBus events. After each completion,
 * checkNextTask rescans the download folder for saved .bin entries.
 */
package com.facebook.internal.app.hd.services;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.eventbus.DialogProgressEventBus;
import com.facebook.internal.app.hd.eventbus.DownloadingEventBus;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.network.request.RequestDownloadMovie;
import com.facebook.internal.app.hd.network.task.TaskDownloadMovie;
import com.facebook.internal.app.hd.utils.DownloadConfigUtil;
import com.facebook.internal.app.hd.utils.DownloadNotification;
import com.facebook.internal.app.hd.utils.StorageUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

import brameno.library.base.BaseService;
import brameno.library.dialog.DialogAskPermissionNotificationToEnable;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;
import brameno.library.utils.NotificationUtil;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends BaseService {
    /**
     * Extra key under which getIntentStart stores the FilePlayer as a Serializable; onStartCommand
     * reads it back with the same key.
     */
    private static final String EXTRA_FILE_PLAYER = "FilePlayer";
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_PAUSE = "ACTION_PAUSE";
    private static final String ACTION_RESUME = "ACTION_RESUME";
    private static final String ACTION_CANCEL = "ACTION_CANCEL";
    private static final String ACTION_CHECK_FROM_SCHEDULE = "ACTION_CHECK_FROM_SCHEDULE";
    private final IBinder binder = new DownloadBinder();
    /**
     * Built on first use by getSerialQueue. shutdown sets it back to null, so the next call builds
     * a fresh queue that uses the same listener.
     */
    private DownloadSerialQueue serialQueue = null;
    /**
     * Set in onCreate with no FilePlayer, so startForeground has a builder before any task runs.
     * started() replaces it for each task.
     */
    private DownloadNotification downloadNotification;
    /**
     * Holds the action of the last Intent. canceled() reads it to tell a user cancel, which
     * deletes files, from a pause.
     */
    private String action = null;
    /**
     * Every callback posts a sticky event, so a subscriber that registers later still receives the
     * latest download state.
     */
    private DownloadListener downloadListener = new DownloadListener3() {
        private SpeedCalculator speedCalculator;

        @Override
        protected void started(@NonNull DownloadTask task) {
            Log.i("started -> task : " + task.getId());
            FilePlayer filePlayer = (FilePlayer) task.getTag();
            // The task's tag is read as the FilePlayer so that the notification shows this task's
            // movie.
            downloadNotification = new DownloadNotification(context, filePlayer);

            // A new calculator for each task keeps speed readings from carrying over from the
            // previous download.
            speedCalculator = new SpeedCalculator();

            downloadNotification.started();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.PREPARE, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            Log.i("connected -> task : " + task.getId() + "   blockCount : " + blockCount + "    currentOffset : " + currentOffset + "     totalLength : " + totalLength);

            downloadNotification.connected();
            // Sets the baseline for the first progress delta. For example, a resume connecting at
            // 1,000,000 bytes followed by progress at 1,200,000 counts 200,000 new bytes instead
            // of 1,200,000.
            lastOffset = currentOffset;
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.CONNECTED,
                    task, totalLength, currentOffset);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        private long lastOffset;

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            // Turns the cumulative offset into bytes received since the last callback, which is
            // what SpeedCalculator.downloading expects.
            long increaseBytes = currentOffset - lastOffset;
            lastOffset = currentOffset;
            progress(task, increaseBytes, currentOffset, totalLength);
        }

        public void progress(@NonNull DownloadTask task, long increaseBytes, long currentOffset, long totalLength) {
            speedCalculator.downloading(increaseBytes);

            // This display string is only logged; the notification builds its own text from the
            // offsets and the calculator.
            String progress = ConvertValueUtil.getProgressDisplayLine(currentOffset, totalLength) + "    " + speedCalculator.speed();
            Log.i("progress -> task : " + task.getId() + "   currentOffset : " + currentOffset + "   totalLength : " + totalLength + "      " + progress);
            downloadNotification.progress(currentOffset, totalLength, speedCalculator);
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RUNNING,
                    task, totalLength, currentOffset);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        protected void completed(@NonNull DownloadTask task) {
            Log.i("completed -> task : " + task.getId() + "   " + task.getFile());
            downloadNotification.completed();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.COMPLETED,
                    task);
            EventBus.getDefault().postSticky(downloadingEventBus);

            Log.i("Remain task after completed() -> getWaitingTaskCount : " + getSerialQueue().getWaitingTaskCount());

            // The Handler binds to the looper of the thread running this callback. It waits 1500
            // ms before scanning the folder for the next saved task.
            Handler handler = new Handler();
            handler.postDelayed(() -> checkNextTask(), 1500);
        }

        // Delegates to the service method of the same name, which this listener method shadows
        // inside the anonymous class.
        private void checkNextTask() {
            DownloadService.this.checkNextTask();
        }

        @Override
        protected void canceled(@NonNull DownloadTask task) {
            Log.i("canceled -> task : " + task.getId());

            // ACTION_CANCEL deletes the task's file and posts CANCELLED. Any other action (pause,
            // start, resume, scheduled check) is treated as a pause. With no action recorded, the
            // notification shows canceled while the event still reports PAUSED.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case ACTION_CANCEL:
                        DropPlayUtil.deleteFiles(task.getFile());
                        downloadNotification.canceled();
                        DownloadingEventBus canceledEventBus = new DownloadingEventBus(DownloadCause.CANCELLED,
                                task);
                        EventBus.getDefault().postSticky(canceledEventBus);
                        break;
                    default:
                        downloadNotification.pause();
                        DownloadingEventBus pausedEventBus = new DownloadingEventBus(DownloadCause.PAUSED,
                                task);
                        EventBus.getDefault().postSticky(pausedEventBus);
                        break;
                }
            } else {
                downloadNotification.canceled();
                DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.PAUSED,
                        task);
                EventBus.getDefault().postSticky(downloadingEventBus);
            }
        }

        @Override
        protected void error(@NonNull DownloadTask task, @NonNull Exception error) {
            Log.e("error -> task : " + task.getId() + "   error : " + error);
            downloadNotification.error(error);
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.FAILED,
                    task);
            EventBus.getDefault().postSticky(downloadingEventBus);
            // Failures are also sent as a custom analytics event that carries the exception text.
            Answers.getInstance().logCustom(new CustomEvent("Download service")
                    .putCustomAttribute("State", "Failed")
                    .putCustomAttribute("Error", error.toString()));
        }

        @Override
        protected void warn(@NonNull DownloadTask task) {
            Log.e("warn -> task : " + task.getId());
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.WARN,
                    task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        public void retry(@NonNull DownloadTask task,
                          @NonNull ResumeFailedCause cause) {
            Log.i("retry -> task : " + task.getId() + "   cause : " + cause);
            downloadNotification.retry();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RETRY,
                    task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }
    };

    /**
     * Uses startForegroundService. onStartCommand then calls startForeground for every non-null
     * Intent, whatever its action.
     */
    public static void checkFromSchedule(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(DownloadService.ACTION_CHECK_FROM_SCHEDULE);

        ContextCompat.startForegroundService(context, intent);
    }

    public static Intent getIntentPause(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE);
        return intent;
    }

    public static Intent getIntentResume(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_RESUME);
        return intent;
    }

    public static Intent getIntentStart(Context context, FilePlayer filePlayer) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_FILE_PLAYER, filePlayer);
        intent.setAction(ACTION_START);
        return intent;
    }

    public static Intent getIntentStop(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_CANCEL);
        return intent;
    }

    public static void pause(Context context) {
        ContextCompat.startForegroundService(context, getIntentPause(context));
    }

    /**
     * Starts the service only when notifications are enabled. Below Android O there is no channel,
     * so null is passed to the check. If the check fails, a dialog asks the user to enable
     * notifications, false is returned and no Intent is sent.
     */
    public static boolean start(Context context, FilePlayer filePlayer) {
        NotificationChannel notificationChannel = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannelHelper.getNotificationChannelDownloading(context);
        }

        if (NotificationUtil.isNotificationEnabled(context, notificationChannel)) {
            ContextCompat.startForegroundService(context, getIntentStart(context, filePlayer));
            return true;
        } else {
            DialogAskPermissionNotificationToEnable.showDialog(context, notificationChannel);
            return false;
        }

    }

    public static void stop(Context context) {
        ContextCompat.startForegroundService(context, getIntentStop(context));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DownloadConfigUtil.init();
        // Placeholder notification with no FilePlayer, used only to satisfy the first
        // startForeground call.
        downloadNotification = new DownloadNotification(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts down the queue and removes the foreground notification when the system destroys
        // the service.
        shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            action = intent.getAction();
            Log.i("onStartCommand -> action : " + action);

            // Going foreground before the switch covers every action, including pause and cancel,
            // since each arrives through startForegroundService.
            startForeground(DownloadNotification.NOTIFICATION_DOWNLOADING_ID, downloadNotification.getBuilder().build());

            Serializable serializable;
            FilePlayer filePlayer;
            // An action with no matching case only leaves the service in the foreground.
            switch (action) {
                case ACTION_START:
                    serializable = intent.getSerializableExtra(EXTRA_FILE_PLAYER);
                    if (serializable != null) {
                        filePlayer = (FilePlayer) serializable;
                        Log.i(filePlayer);
                        prepareDownload(filePlayer);
                    }

                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Start"));
                    break;
                case ACTION_PAUSE:
                    pause();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Pause"));
                    break;
                case ACTION_RESUME:
                    resume();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Resume"));
                    break;
                case ACTION_CANCEL:
                    shutdown();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Cancel"));
                    break;
                case ACTION_CHECK_FROM_SCHEDULE:
                    int workingTaskId = getSerialQueue().getWorkingTaskId();
                    Log.i("DownloadWork -> ACTION_CHECK_FROM_SCHEDULE -> workingTaskId : " + workingTaskId);
                    // A working task id of 0 is read as an idle queue; a running download goes on.
                    if (workingTaskId != 0) {
                        Log.i("[1] A task is downloading");
                    } else {
                        // checkNextTask stops the service itself when it finds nothing. This
                        // stopSelf also covers the case where the download folder is not a
                        // directory, in which checkNextTask returns false without stopping.
                        boolean existTask = checkNextTask();
                        if (!existTask) {
                            Log.i("[2] There are no task to download");
                            Log.i("stopSelf");
                            stopSelf();
                        }
                    }

                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "From schedule"));
                    break;
            }
        }

        // The service is not restarted after being killed; the scheduled check through
        // checkFromSchedule picks up leftover downloads instead.
        return START_NOT_STICKY;
    }

    /**
     * Returns true only when the queue is idle and at least one .bin file in the download root
     * yields a Download, and each such file is passed to prepareDownload. When nothing is found,
     * it calls stopSelf and returns false. If a task is running or the root is not a directory, it
     * returns false and leaves the service running.
     */
    private boolean checkNextTask() {
        int workingTaskId = getSerialQueue().getWorkingTaskId();
        Log.i("checkNextTask -> getWorkingTaskId : " + workingTaskId);

        boolean needCreateTask;
        if (workingTaskId == 0) {
            needCreateTask = true;
        } else {
            needCreateTask = false;
        }

        File folder = new File(StorageUtil.getRootDownloadPath());
        Download download;
        FilePlayer filePlayer;
        int totalTask = 0;
        if (needCreateTask && folder.isDirectory()) {
            // listFiles returns null on an I/O error; null and empty results both count as zero
            // tasks.
            File[] childFiles = folder.listFiles();
            if (childFiles != null && childFiles.length > 0) {
                // Newest files first
                Arrays.sort(childFiles, (o1, o2) -> Long.valueOf(o2.lastModified()).compareTo(o1.lastModified()));

                for (File file : childFiles) {
                    // Only .bin files are read. Files for which getModelDownloadLocal returns null
                    // are skipped and not counted, so a folder holding only unreadable .bin files
                    // stops the service.
                    if (file.getName().endsWith(".bin")) {
                        download = DropPlayUtil.getModelDownloadLocal(file);
                        if (download != null) {
                            filePlayer = new FilePlayer(download);
                            Log.i(filePlayer);
                            prepareDownload(filePlayer);

                            totalTask++;
                        }
                    }
                }
            }

            Log.i("Remain task after -> checkNextTask : " + totalTask);

            if (totalTask == 0) {
                Log.i("stopSelf");
                stopSelf();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Package-private so that DownloadMovieObserver can call it once the server supplies a source.
     */
    final void startDownload(FilePlayer filePlayer) {
        DropPlayUtil.createTempFileIfNeed(filePlayer);
        DownloadTask task = DropPlayUtil.getDownloadRequestBuilder(filePlayer);
        // Resuming before enqueueing lets a queue left paused by ACTION_PAUSE run the new task.
        getSerialQueue().resume();
        getSerialQueue().enqueue(task);

        Answers.getInstance().logCustom(new CustomEvent("Downloading")
                .putCustomAttribute("Downloading from service" + filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));
    }

    /**
     * A FilePlayer with no Dropbox key has no download source yet, so one is fetched from the
     * server first, with a progress dialog shown while it loads.
     */
    private void prepareDownload(FilePlayer filePlayer) {
        if (TextUtils.isEmpty(filePlayer.getKey())) {
            DialogProgressEventBus.show();
            TaskDownloadMovie taskDownloadMovie = new TaskDownloadMovie(new RequestDownloadMovie(filePlayer.getId(), filePlayer.getResolution()));

            // The request is held in the service's composite disposable, and its result comes back
            // to startDownload through DownloadMovieObserver.
            getCompositeDisposable().add(taskDownloadMovie.start(new DownloadMovieObserver(this, taskDownloadMovie)));
        } else {
            startDownload(filePlayer);
        }
    }

    private DownloadSerialQueue getSerialQueue() {
        if (serialQueue == null) {
            serialQueue = new DownloadSerialQueue(downloadListener);
        }

        return serialQueue;
    }

    /**
     * resume, pause and shutdown act on whatever queue getSerialQueue returns. Bound clients can
     * call them through DownloadBinder as well as through Intents.
     */
    public void resume() {
        Log.i("resume");
        getSerialQueue().resume();
    }

    public void shutdown() {
        Log.i("shutdown");
        // If no queue exists yet, getSerialQueue creates one here only for it to be shut down at
        // once.
        getSerialQueue().shutdown();
        serialQueue = null;
        stopForeground(true);
        // stopForeground(true) already removes the foreground notification. This also cancels the
        // same ID through NotificationManagerCompat.
        NotificationManagerCompat.from(context).cancel(DownloadNotification.NOTIFICATION_DOWNLOADING_ID);
    }

    public void pause() {
        Log.i("pause");
        getSerialQueue().pause();
    }

    /**
     * Gives clients that bind to the service direct access to this instance and its public control
     * methods.
     */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }
}
