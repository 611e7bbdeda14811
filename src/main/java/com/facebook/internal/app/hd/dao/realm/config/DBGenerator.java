/*
 * Imports a bundled movie database archive into Realm. generateLocalDB unzips the archive into the
 * app's files directory and reads the extracted text file named after the archive without its
 * extension. It strips a marker string, Base64-decodes the rest, parses it as a LocalDB and saves
 * its movie list through a Realm DAO. The shared gson re-serializes that list so per-user fields
 * are left out before saving. On success it stores the last movie id, an initialized flag and the
 * archive name in the database preferences, deletes both files and posts a sticky update event.
 */
package com.facebook.internal.app.hd.dao.realm.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.TimingLogger;

import com.facebook.internal.app.hd.dao.model.LocalDB;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.UpdatedMoviesEventBus;
import com.google.android.internal.facebook.FacebookInternal;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;
import brameno.library.utils.MyBase64Utils;
import brameno.library.utils.TimingLoggerUtil;
import brameno.library.utils.UnzipUtility;
import brameno.library.utils.Utils;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;

public class DBGenerator {

    /**
     * Leaves out favorite, order, recent and lastPosition so that bulk imports never overwrite
     * these per-user fields on existing rows.
     */
    final public static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String fName = f.getName();
                    // Matching is by field name alone, so any class serialized with this gson
                    // loses fields with these names, not only the movie type.
                    return (fName.equals("favorite") || fName.equals("order") || fName.equals("recent") || fName.equals("lastPosition"));
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    return false;
                }
            })
            .create();

    /**
     * Returns true only when the extracted text is non-empty and every step through posting the
     * event finishes; an empty file or any Throwable gives false. Example: for an archive named
     * movies.zip, dbName is movies and the text is read by that name.
     */
    public static boolean generateLocalDB(Context context, File dbPath) {
        Log.i("generateLocalDB");
        String dbName = FilenameUtils.removeExtension(dbPath.getName());
        String outputDir = context.getFilesDir().getAbsolutePath();
        try {
            long timeMillis = System.currentTimeMillis();

            TimingLogger timings = TimingLoggerUtil.newInstance("generateLocalDB");
            new UnzipUtility().unzip(dbPath.getPath(), outputDir);
            timings.addSplit("task unzip");

            String result = Utils.readTextFileInContext(context, dbName);
            timings.addSplit("task readFile");


            if (!TextUtils.isEmpty(result)) {
                //decode
                String decodeBody = MyBase64Utils.decode(result.replace(FacebookInternal.api(), ""));
                timings.addSplit("task decode");

                //gen localDB
                LocalDB localDB = MyApplication.getGson().fromJson(decodeBody, LocalDB.class);
                timings.addSplit("task convert json to object");

                RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
                try {
                    // The movie list goes through the field-skipping gson here, not the
                    // application Gson, so the JSON given to saveOrUpdateAll has no favorite,
                    // order, recent or lastPosition keys.
                    dao.saveOrUpdateAll(gson.toJson(localDB.getMovix()));
                    timings.addSplit("task saveOrUpdateDB");

                    //save last movix id
                    MovixSearchRealm lastMovix = dao.findLastSortById();
                    if (lastMovix != null) {
                        com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference()
                                .setLastMovixId(lastMovix.getId()).save(context);
                    }
                } finally {
                    dao.close();
                }
                timings.addSplit("task 0");
                timings.dumpToLog();

                Log.i("LOG >> Save all movix to realm >> time >> " + (System.currentTimeMillis() - timeMillis));
                // The extracted file and the archive are deleted only after a successful import;
                // when an exception or empty text ends the method early, both remain.
                Utils.deleteFileInContext(context, dbName);
                Utils.deleteFileInContext(context, dbPath.getName());

                com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().setInitedLocalDB(true);
                com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().setDbName(dbPath.getName());
                com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().save(context);
                // Posted sticky so that subscribers registering after the import still receive the
                // update.
                EventBus.getDefault().postSticky(new UpdatedMoviesEventBus());
                return true;
            }
        } catch (Throwable e) {
            Log.e(e);
        }

        return false;
    }
}
