package brameno.library.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;

import io.realm.RealmConfiguration;

import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

/**
 * Library application: holds the application context, the settings and a shared Gson, and sets up
 * Fresco. The app's subclass supplies the server URL, the font and the Realm setup, and calls
 * initRealm itself.
 */
public abstract class MyApplication extends Application {

    /**
     * The application itself, set first in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    private static SettingApp settingApp;

    private static final Gson gson = new Gson();

    /**
     * Read from the settings file on first call and kept until the next onCreate.
     */
    public static synchronized SettingApp getSettingApp() {
        if (settingApp == null) {
            settingApp = SettingApp.getSettingApp(mContext);
        }
        return settingApp;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Messaging is a host this build does not reach: the subscription is only logged.
     */
    public static void subscribeDefaultTopicFirebase() {
        Log.i("subscribeDefaultTopicFirebase");
    }

    public abstract String getBaseUrl();

    public abstract BaseFontType getFontType();

    public abstract void initRealm();

    public abstract RealmConfiguration.Builder initRealmBuilderNoKey();

    public abstract boolean databasePRDownloaderEnabled();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // A new process reads its settings afresh.
        settingApp = null;
        // Fresco runs without its native code: buffer memory chunks and no native transcoding.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
    }
}
