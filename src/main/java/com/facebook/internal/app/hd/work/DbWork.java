/*
 * Keeps a local database in line with the one named in the remote Config. scheduleCheckNewDB
 * enqueues a one-time DbWork run after 10 seconds, and its doWork calls checkNewDatabase. That
 * method downloads only when the stored database name is missing or differs from Config's. A
 * downloaded body is saved under the app's files directory and passed to
 * DBGenerator.generateLocalDB. initLocalDatabase takes a second path: it copies a bundled asset
 * into the same directory and imports that instead.
 */
package com.facebook.internal.app.hd.work;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.ads.internal.MobileInternal;
import com.facebook.internal.app.hd.base.MyApplication;
import com.facebook.internal.app.hd.dao.realm.config.DBGenerator;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.request.RequestFileDownload;
import com.facebook.internal.app.hd.network.task.TaskFileDownload;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import brameno.library.utils.Log;
import brameno.library.utils.Utils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DbWork extends Worker {

    public DbWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Reads the download URL from the Config singleton; a null config or an empty URL ends the
     * method without a request. In the observer, an unsuccessful response is ignored and a stream
     * error is only logged.
     */
    private static void downloadDatabase(final Context context) {
        Log.i("LOG >> downloadFile()");
        Config config = Config.getInstance();
        String downloadPath = config == null ? null : config.getApp().getDb();
        if (!TextUtils.isEmpty(downloadPath)) {
            Log.i("LOG >> " + Uri.parse(downloadPath).getLastPathSegment());
            final RequestFileDownload request = new RequestFileDownload(downloadPath);
            TaskFileDownload task = new TaskFileDownload(request);
            new CompositeDisposable().add(task.start(task.new SimpleObserver() {
                @Override
                public void onReceiveResult(RequestFileDownload request, Response response) {
                    if (response.isSuccessful()) {
                        String contentDisposition = response.headers().get("Content-Disposition");
                        // For example, the header value attachment; filename="x.db" becomes x.db.
                        String filename = contentDisposition == null ? Uri.parse(downloadPath).getLastPathSegment()
                                : contentDisposition.replace("attachment; filename=", "").replace("\"", "");
                        // The header value has "attachment; filename=" and quotes stripped, so a
                        // header in any other form passes through as the file name. A response
                        // with no Content-Disposition header is named after the last segment of
                        // its URL.
                        File file = DbWork.writeResponseBodyToDisk(context, filename, (ResponseBody) response.body());
                        // writing to disk failed, nothing to import
                        if (file == null) {
                            return;
                        }
                        // Import starts only after writeResponseBodyToDisk has copied and flushed
                        // the whole body, because a failed write returns null above.
                        DBGenerator.generateLocalDB(context, file);
                        Log.i("file download was a success? " + file.exists());
                        Log.i("LOG >> file >> " + file.getPath());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                }
            }));

        }
    }

    /**
     * For example, a stored name "a" with "b" in Config triggers a download, while equal names do
     * nothing. A null Config skips the check entirely.
     */
    private static void checkNewDatabase(final Context context) {
        Log.i("ifNeedToDownloadDb");
        Config config = Config.getInstance();
        if (config != null) {
            String current = MyApplication.getDatabasePreference().getDbName();
            String newdb = config.getApp().getDbName();
            if (TextUtils.isEmpty(current) || !current.equals(newdb)) {
                downloadDatabase(context);
            }
        }
    }

    /**
     * Returns the saved file, or null when the name resolves outside the files directory or any
     * read, write or close fails.
     */
    private static File writeResponseBodyToDisk(Context context, String filename, ResponseBody body) {
        Log.i("writeResponseBodyToDisk");
        try {
            File filesDir = context.getFilesDir();
            // getName keeps only the last path component, so a name like "dir/x.db" is saved
            // directly in the files directory as x.db.
            File file = new File(filesDir, new File(filename).getName());
            // The canonical check rejects names such as "..", whose canonical path is the parent
            // of filesDir. The appended separator stops a sibling directory whose name merely
            // starts with the same prefix from passing.
            if (!file.getCanonicalPath()
                    .startsWith(filesDir.getCanonicalPath() + File.separator)) {
                Log.i("LOG >> invalid file name >> " + filename);
                return null;
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] buffer = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                // Copies in chunks until read returns -1. Each write uses the count actually read,
                // so a short final chunk writes only its real bytes.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                // The finally block still closes both streams after this return. An IOException
                // from close replaces the return, is caught by the outer catch, and the method
                // yields null.
                return file;
            } catch (IOException e) {
                Log.e(e);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.e(e);
        }
        return null;
    }

    /**
     * The asset and the destination file share the name from MobileInternal.data(). An IOException
     * from the copy or the import is logged and reported to MyCrashlytics with that name.
     */
    public static void initLocalDatabase(Context context) {
        Log.i("initLocalDatabase");
        final String filename = MobileInternal.data();
        File dbPath = new File(context.getFilesDir().getAbsolutePath() + File.separator + filename);
        try {
            Utils.copyAssetsFile(context, filename, dbPath.getAbsolutePath());
            DBGenerator.generateLocalDB(context, dbPath);
        } catch (IOException e) {
            Log.e(e);
            MyCrashlytics.logException(new Exception("No file database exist : filename : " + filename));
        }
    }

    /**
     * The request has no constraints, such as needing network. Each call enqueues a new request,
     * because it is not enqueued as unique work.
     */
    public static void scheduleCheckNewDB(final Context context) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest
                .Builder(DbWork.class)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(context).enqueue(workRequest);
    }

    /**
     * Always returns success, even when Config is missing or the download fails, so WorkManager
     * never retries.
     */
    @NonNull
    @Override
    public Result doWork() {
        checkNewDatabase(getApplicationContext());
        return Result.success();
    }
}
