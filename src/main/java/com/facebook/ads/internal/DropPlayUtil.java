/*
 * Manages the local files behind Dropbox downloads of a FilePlayer. Each file is named
 * "AppMovies_" plus the Base64 of the last path segment of the player's URL, and its extension
 * marks its state: .temp while the download task writes, an empty .bin marker, and .dat once
 * finished. getDownloadRequestBuilder creates the task that writes the .temp file, and
 * checkFileAfterDownloadCompleted must run after it ends to turn that file into .dat and drop the
 * .bin marker. The other helpers check for the .dat file and free space, delete every variant of a
 * name, and rebuild a Download record by decoding a .dat file name and looking its id up in Realm.
 */
package com.facebook.ads.internal;

import android.util.Base64;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestUtil;
import com.fabric.legacy.MyCrashlytics;
import com.facebook.ads.config.DropUtils;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.dao.ConfigAppSetting;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.utils.StorageUtil;
import com.liulishuo.okdownload.DownloadTask;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DropPlayUtil {

    public static final String EXTENSION_BIN = ".bin";
    public static final String EXTENSION_DAT = ".dat";
    public static final String EXTENSION_TMP = ".temp";

    /**
     * Taking the base name of the task's file name strips ".temp", so the destination is the
     * matching .dat path. Any old .dat is deleted first because FileUtils.moveFile fails when the
     * destination already exists. On an IOException the error is logged and reported, the .temp
     * file may remain and the .bin marker is not removed.
     */
    public static void checkFileAfterDownloadCompleted(DownloadTask task) {
        Log.i("checkFileAfterDownloadCompleted : " + task);
        final File fileDownloadCompleted = task.getFile();
        File fileDestination;
        String fileNameNeedChange = FilenameUtils.getBaseName(task.getFilename());
        fileDestination = new File(StorageUtil.getRootDownloadPath() + File.separator + fileNameNeedChange + EXTENSION_DAT);

        try {
            if (fileDestination.exists()) {
                fileDestination.delete();
            }
            FileUtils.moveFile(fileDownloadCompleted, fileDestination);
            // Stamps the finished file with the time the move completed rather than the time the
            // download started.
            fileDestination.setLastModified(System.currentTimeMillis());
            new File(StorageUtil.getRootDownloadPath() + File.separator + fileNameNeedChange + EXTENSION_BIN).delete();
        } catch (IOException e) {
            MyCrashlytics.logException(e);
            Log.e(e);
        }

    }

    /**
     * Creates an empty .bin marker next to where the download will land. createNewFile does
     * nothing if the file already exists, and any failure is only logged.
     */
    public static void createTempFileIfNeed(FilePlayer filePlayer) {
        final String fileNameNeedChange = getLocalDownloadFileName(filePlayer) + EXTENSION_BIN;
        String filePath = StorageUtil.getRootDownloadPath() + File.separator + fileNameNeedChange;

        File file = new File(filePath);

        try {
            file.createNewFile();
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    /**
     * Only the base name of the given file is used, so passing any one of the .temp, .bin or .dat
     * files removes all three variants. Files that do not exist are skipped without error.
     */
    public static void deleteFiles(File file) {
        String folder = StorageUtil.getRootDownloadPath() + File.separator;
        String fileBaseName = FilenameUtils.getBaseName(file.getName());

        new File(folder + fileBaseName + EXTENSION_TMP).delete();
        new File(folder + fileBaseName + EXTENSION_BIN).delete();
        new File(folder + fileBaseName + EXTENSION_DAT).delete();
    }

    /**
     * The task targets the Dropbox content host's 2/files/download endpoint and writes into the
     * .temp name, which checkFileAfterDownloadCompleted later maps to .dat. The file is chosen by
     * the JSON form of DropUtils.getParam sent in the Dropbox-API-Arg header, and access uses the
     * bearer token from FilePlayer.getToken. Progress callbacks arrive at most once per second.
     * The connection count and Wi-Fi requirement come from the app settings.
     */
    public static DownloadTask getDownloadRequestBuilder(FilePlayer filePlayer) {

        String fileNameNeedChange = getLocalDownloadFileName(filePlayer) + EXTENSION_TMP;

        Map<String, String> parameters = DropUtils.getParam(filePlayer.getUrl(), filePlayer.getRepo());

        final String url = DbxRequestUtil.buildUri(DbxHost.DEFAULT.getContent(), "2/files/" + "download");
        int connection = ConfigAppSetting.getInstance().getDownloadConnection();
        boolean requiredWifi = ConfigAppSetting.getInstance().isWifiRequiredToDownload();
        Log.i("download connection : " + connection);

        DownloadTask.Builder builder = new DownloadTask.Builder(url, StorageUtil.getRootDownloadPath(), fileNameNeedChange);
        builder.setMinIntervalMillisCallbackProcess(1000);
        builder.setConnectionCount(connection);
        builder.setWifiRequired(requiredWifi);
        builder.addHeader("Dropbox-API-Arg", MyApplication.getGson().toJson(parameters));
        // The request carries no body, since its arguments travel only in the Dropbox-API-Arg
        // header, so the content type is blank and the length is zero.
        builder.addHeader("Content-Type", "");
        builder.addHeader("Authorization", "Bearer " + filePlayer.getToken());
        builder.addHeader("Content-Length", "0");

        DownloadTask task = builder.build();
        // The FilePlayer is attached as the tag so that listeners receiving this task can recover
        // which file it downloads.
        task.setTag(filePlayer);

        return task;
    }

    public static String getDownloadedVideoPath(FilePlayer filePlayer) {
        return StorageUtil.getRootDownloadPath() + File.separator + getLocalDownloadFileName(filePlayer) + EXTENSION_DAT;
    }

    /**
     * Only the last segment of the URL is encoded, so two URLs that end in the same file name map
     * to the same local file. NO_WRAP keeps the Base64 text on one line with no newline.
     */
    public static String getLocalDownloadFileName(FilePlayer filePlayer) {
        return "AppMovies_" + Base64.encodeToString(FilenameUtils.getName(filePlayer.getUrl()).getBytes(), Base64.NO_WRAP);
    }

    /**
     * Returns null when the name lacks the prefix, when decoding or splitting throws, or when
     * Realm holds no record for the id. The decoded text is expected to look like
     * id_resolution.dat; for example, "42_720.dat" gives id "42" and resolution "720p".
     */
    public static Download getModelDownloadLocal(File file) {
        String fileName = FilenameUtils.getBaseName(file.getName());
        Download result = null;

        if (fileName.startsWith("AppMovies")) {
            fileName = fileName.replace("AppMovies_", "");
            // decode file name
            try {
                // filename is encoded by base64
                byte[] data = Base64.decode(fileName, Base64.NO_WRAP);
                String text = new String(data, StandardCharsets.UTF_8);
                // text = id_resolution.dat
                String id = text.split("_")[0];
                // If the decoded text has no underscore, index 1 is out of range and the resulting
                // exception is caught below, so the method returns null.
                String resolution = text.split("_")[1].replace(EXTENSION_DAT, "p");

                RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                MovixSearchRealm movixSearchRealm = realmDAO.findById(id);
                if (movixSearchRealm != null) {
                    Movix movix = movixSearchRealm.getMovix();
                    result = new Download(id, text, resolution, movix, file);
                }
                realmDAO.close();
            } catch (Exception e) {
                Log.e(e);
            }
        }

        return result;
    }

    public static boolean isAlreadyDownloaded(FilePlayer filePlayer) {
        return new File(getDownloadedVideoPath(filePlayer)).exists();
    }

    /**
     * Both sizes are converted to whole megabytes, and the check requires the file plus a 1024 MB
     * margin to fit. For example, 5000 MB free and a 3000 MB file gives 5000 >= 4024, so it
     * returns true.
     */
    public static boolean isSpaceAvailable(FilePlayer filePlayer) {
        EasyMemoryMod easyMemoryMod = new EasyMemoryMod(MyApplication.mContext);
        int freeSizeInMb = (int) easyMemoryMod.convertToMb(easyMemoryMod.getAvailableExternalMemorySize());
        int fileSizeInMb = (int) easyMemoryMod.convertToMb(filePlayer.getSize());

        return freeSizeInMb >= fileSizeInMb + 1024; // + 1GB
    }

}
