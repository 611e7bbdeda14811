/*
 * Application class that sets up Realm storage, Shortbread, the swipe-back helper and BlurKit at
 * start-up, and supplies the base URL and font type the library base class asks for. Realm uses
 * the schema module and migration classes with their schema version. In non-debug builds the file
 * is named after the package and encrypted with a key from the app settings. Debug builds keep the
 * default unencrypted file, set Realm's log level to 5 and build a Realm inspector module
 * provider. getDatabasePreference lazily creates one shared DatabasePreference from the base
 * class's mContext.
 */
package com.facebook.internal.app.hd.base;

import android.util.TimingLogger;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.facebook.ads.internal.MobileInternal;
import com.facebook.internal.app.hd.dao.model.DatabasePreference;
import com.facebook.internal.app.hd.dao.realm.config.MyMigration;
import com.facebook.internal.app.hd.dao.realm.config.MySchemaModule;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.alterac.blurkit.BlurKit;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.log.RealmLog;

import java.util.regex.Pattern;

import brameno.library.base.BaseFontType;
import brameno.library.utils.TimingLoggerUtil;
import brameno.logger.BuildConfig;

import shortbread.Shortbread;

public class MyApplication extends brameno.library.base.MyApplication {

    private static DatabasePreference databasePreference;

    /**
     * The first call needs mContext already set by the base application. Later calls return the
     * same cached instance.
     */
    public static DatabasePreference getDatabasePreference() {
        if (databasePreference == null) {
            databasePreference = DatabasePreference.getDatabasePreference(mContext);
        }
        return databasePreference;
    }

    @Override
    public String getBaseUrl() {
        return MobileInternal.url();
    }

    @Override
    public BaseFontType getFontType() {
        return BaseFontType.EN;
    }

    @Override
    public void initRealm() {
        Realm.init(this);
        RealmConfiguration.Builder builder = initRealmBuilderNoKey();
        // The key comes from getSettingApp and is added only outside debug mode, on top of the
        // builder from initRealmBuilderNoKey.
        if (!BuildConfig.DEBUG_MODE) {
            builder.encryptionKey(getSettingApp().getRealmKey());
        }
        // As the default configuration, this is what later Realm.getDefaultInstance calls use, so
        // it must run before any of them.
        Realm.setDefaultConfiguration(builder.build());
        if (BuildConfig.DEBUG_MODE) {
            RealmLog.setLevel(5);
            RealmInspectorModulesProvider.builder(this)
                    .withFolder(getCacheDir())
                    .withMetaTables()
                    .withDescendingOrder()
                    .withLimit(1000)
                    .databaseNamePattern(Pattern.compile(".+\\.realm"))
                    .build();
        }
    }

    @Override
    public RealmConfiguration.Builder initRealmBuilderNoKey() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .schemaVersion(MyMigration.SCHEMA_VERSION)
                .modules(new MySchemaModule())
                .migration(new MyMigration());
        if (!BuildConfig.DEBUG_MODE) {
            builder.name(getPackageName());
        }
        return builder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The timer records how long the Realm and Shortbread setup take between splits and writes
        // them out with dumpToLog.
        TimingLogger timings = TimingLoggerUtil.newInstance("task 11");
        initRealm();
        timings.addSplit("task 12");
        Shortbread.create(this);
        timings.addSplit("task 13");
        timings.dumpToLog();
        // Swipe-back needs this one-time init before any BaseActivity calls initSwipeBackFinish.
        BGASwipeBackHelper.init(this, null);
        BlurKit.init(this);
    }

    @Override
    public boolean databasePRDownloaderEnabled() {
        return false;
    }
}
