/*
 * Realm migration that moves oldVersion forward one step at a time, so each block sees the version
 * left by the one before and one call can cross several versions.
 */
package com.facebook.internal.app.hd.dao.realm.config;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class MyMigration implements RealmMigration {

    public static long SCHEMA_VERSION = 4;

    public static MyMigration getInstance() {
        return new MyMigration();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("oldVersion : " + oldVersion + "      newVersion : " + newVersion);

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            oldVersion++;
        }

        // Leaving version 1 deletes all data and resets the splash-ready flag, the local-DB flag
        // and the stored database name, so the app treats the local database as not imported.
        if (oldVersion == 1) {
            realm.deleteAll();
            MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(MyApplication.mContext);
            com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().setInitedLocalDB(false);
            com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().setDbName("");
            com.facebook.internal.app.hd.base.MyApplication.getDatabasePreference().save(MyApplication.mContext);
            oldVersion++;
        }
        if (oldVersion == 2) {
            oldVersion++;
        }
        if (oldVersion == 3) {
            oldVersion++;
        }
        // Reached from any start at 4 or below, for example 0, which steps through 1, 2 and 3,
        // adding lastPosition to MovixSearchRealm.
        if (oldVersion == 4) {
            schema.get("MovixSearchRealm")
                    .addField("lastPosition", long.class);
        }
    }
}
