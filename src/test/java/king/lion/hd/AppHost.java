package king.lion.hd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the launcher and the tests: starts the app's server stand-in, runs the
 * services and activities that the app starts, and lets the main thread and time move on.
 */
public final class AppHost {

    public static final String HOST = System.getProperty("server.host", "127.0.0.1");
    public static final int PORT = Integer.parseInt(System.getProperty("server.port", "18080"));

    private static Process server;
    private static Application booted;
    private static Activity current;
    private static volatile Throwable crash;
    private static final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private static final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    private AppHost() {
    }

    /** Starts stubs/server once per JVM, unless something already answers on its port. */
    public static synchronized void startServer() throws Exception {
        startServer(null);
    }

    /** Starts stubs/server on the given data file (null: its own). */
    public static synchronized void startServer(File data) throws Exception {
        if (server != null || isListening()) {
            return;
        }
        String root = System.getProperty("basedir", ".");
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        for (String key : new String[]{"server.host", "server.port", "secure.api", "catalogue.asset",
                "https.port", "javax.net.ssl.keyStore", "javax.net.ssl.keyStorePassword", "jdk.net.hosts.file"}) {
            if (System.getProperty(key) != null) {
                command.add("-D" + key + "=" + System.getProperty(key));
            }
        }
        if (data != null) {
            command.add("-Dserver.data=" + data);
        }
        command.add(new File(root, "stubs/server/MovieServer.java").getPath());
        server = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "movie-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (!isListening()) {
            if (!server.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("the server did not start");
            }
            Thread.sleep(100);
        }
    }

    private static boolean isListening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(HOST, PORT), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the main thread until the condition holds, meanwhile starting what the app asks the
     * system to start: services run, and the last activity asked for is created and shown.
     */
    public static Activity runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Activity started = null;
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (crash != null) {
                Throwable e = crash;
                crash = null;
                throw new IllegalStateException("the app crashed", e);
            }
            Intent service;
            while ((service = shadowApp.getNextStartedService()) != null) {
                if (service.getComponent() != null) { // a bound service (Play billing) is connected by its shadow
                    startService(service);
                }
            }
            Intent activity = shadowApp.getNextStartedActivity();
            if (activity != null && activity.getComponent() != null) {
                started = show(activity);
            }
            // as Android does, a service that stopped itself and an activity that finished are destroyed
            services.values().removeIf(controller -> shadowOf(controller.get()).isStoppedBySelf() && controller.destroy() != null);
            shown.removeIf(controller -> controller.get().isFinishing() && controller.pause().stop().destroy() != null);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().destroy();
            } else {
                // as on Android, a started service that has not stopped gets the next command too
                ServiceController<? extends Service> running = services.get(type);
                if (running != null && !shadowOf(running.get()).isStoppedBySelf()) {
                    running.withIntent(intent).startCommand(0, 1);
                    return;
                }
                if (running != null) {
                    running.destroy();
                }
                services.put(type, Robolectric.buildService(type, intent).create().startCommand(0, 1));
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity shown last. */
    public static Activity current() {
        return current;
    }

    /** Stops the server, wherever in this JVM it was started, as a server that goes down. */
    public static void stopServer() throws Exception {
        ProcessHandle.current().descendants()
                .filter(p -> p.info().commandLine().orElse("").contains("MovieServer"))
                .forEach(p -> {
                    p.destroy();
                    p.onExit().join();
                });
        server = null;
    }

    /** A server with a fault: it answers each request 200 with the next body (then the last again) and no other header. */
    public static HttpServer plainServer(int port, byte[]... bodies) throws IOException {
        HttpServer plain = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        AtomicInteger asked = new AtomicInteger();
        plain.createContext("/", x -> {
            byte[] body = bodies[Math.min(asked.getAndIncrement(), bodies.length - 1)];
            x.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        plain.start();
        return plain;
    }

    /** Creates the content providers of the manifest, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    public static void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (booted == app) {
            return;
        }
        booted = app;
        services.clear();
        shown.clear();
        // a new process starts with empty static caches
        clear("com.facebook.internal.app.hd.base.MyApplication", "databasePreference");
        clear("com.facebook.internal.app.hd.network.model.Config", "instance");
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clear("com.facebook.internal.app.hd.dao.ConfigAppSetting", "instance");
        clear("com.liulishuo.okdownload.OkDownload", "singleton");
        clear("com.facebook.internal.app.hd.dao.BillingUser", "instance");
        clear("androidx.startup.AppInitializer", "sInstance");
        clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clear("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        installPlayBilling(app);
        // as on Android, an exception that the main thread does not catch ends the app
        crash = null;
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    private static void clear(String type, String field) throws Exception {
        java.lang.reflect.Field f = Class.forName(type).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @SuppressWarnings("unchecked")
    public static Activity show(Intent intent) {
        try {
            boot();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown.add(controller);
            current = controller.get();
            return current;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the screen shows, one a line. */
    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The texts that a part of the screen shows, one a line. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /** The first text view, depth first, that shows this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable view around the first text view that shows this text. */
    public static View clickable(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A copy of the server's data file with each pair (text, replacement) replaced, for startServer(File). */
    public static File data(String... replacements) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."),
                "stubs/server/data.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            text = text.replace(replacements[i], replacements[i + 1]);
        }
        File data = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data.json");
        Files.write(data.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return data;
    }

    /** Connects the device to a network of this type (ConnectivityManager.TYPE_*), or to none when it is negative. */
    public static void network(int type) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Delivers a data message to the app's messaging service, as Firebase does. */
    public static void deliverMessage(java.util.Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "push");
        data.forEach(intent::putExtra);
        startService(intent.setClassName(RuntimeEnvironment.getApplication(), "com.facebook.internal.app.hd.services.MyFirebaseMessagingService"));
    }

    /** Hands the app a new messaging token, as Firebase does. */
    public static void deliverToken(String token) {
        startService(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)
                .setClassName(RuntimeEnvironment.getApplication(), "com.facebook.internal.app.hd.services.MyFirebaseMessagingService"));
    }

    /** Puts Google Play's billing service (its stand-in) on the device, as on a phone with Play. */
    private static void installPlayBilling(Application app) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        android.content.ComponentName play = new android.content.ComponentName("com.android.vending",
                com.android.vending.billing.InAppBillingService.class.getName());
        android.content.IntentFilter filter = new android.content.IntentFilter(bind.getAction());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play, filter);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, play,
                Robolectric.setupService(com.android.vending.billing.InAppBillingService.class).onBind(bind));
    }
}
