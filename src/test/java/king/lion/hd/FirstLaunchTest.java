/*
 * Drives the app's first start under Robolectric against the local test server that AppHost runs,
 * then checks what that start leaves behind: imported catalogue rows, the stored catalogue name,
 * the loaded config and the splash-ready flag. firstLaunch taps Start on the splash and waits for
 * MainActivity, and MovieDetailTest reuses it as its own setup. movies counts the imported rows so
 * a test can compare counts. The server is started once in @BeforeClass and shared by the tests,
 * so a test that stops it or serves altered data starts the default one again in finally.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.internal.MobileInternal;
import com.facebook.internal.app.hd.base.MyApplication;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.UpdatedMoviesEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.services.RegisterTokenIntentService;
import com.facebook.internal.app.hd.ui.activities.MainActivity;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;
import com.facebook.internal.app.hd.work.DbWork;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import brameno.library.model.SettingApp;
import brameno.library.realm.RealmDAO;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static Activity splash() {
        return AppHost.show(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
    }

    /**
     * Opens a fresh RealmDAO, counts the MovixSearchRealm rows and closes it before returning, so
     * each call takes and releases its own Realm instance.
     */
    static long movies() {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        long count = dao.getRealm().where(MovixSearchRealm.class).findAll().size();
        dao.close();
        return count;
    }

    /** The first start as a user makes it: terms, Start, the catalogue and config, home. */
    static Activity firstLaunch() throws Exception {
        Activity splash = splash();
        TextView desc = splash.findViewById(R.id.txtDesc);
        // The first-start text must name the app, showing the group with Start is in place before
        // it is tapped.
        assertTrue(desc.getText().toString().contains(splash.getString(R.string.app_name)));
        assertTrue(splash.findViewById(R.id.btnStart).isShown());
        splash.findViewById(R.id.btnStart).performClick();
        // 30 seconds leaves room for the catalogue import and the config request that run between
        // the tap and the home screen.
        AppHost.runUntil(() -> AppHost.current() instanceof MainActivity, 30000);
        assertTrue(AppHost.current() instanceof MainActivity);
        return AppHost.current();
    }

    @Test
    public void firstStartImportsTheCatalogueAndOpensHomeAndTheNextStartNeedsNoStart() throws Exception {
        firstLaunch();
        assertTrue(movies() > 0);
        // After the first import, the database preference must hold the name that
        // MobileInternal.data() returns.
        assertEquals(MobileInternal.data(), MyApplication.getDatabasePreference().getDbName());
        assertNotNull(Config.getInstance());
        assertTrue(brameno.library.base.MyApplication.getSettingApp().isSplashScreenReady());

        Activity again = splash();
        // On the second start the bottom group must be GONE, and the splash moves on to
        // MainActivity by itself within a shorter 10-second budget.
        assertEquals(View.GONE, again.findViewById(R.id.groupBottom).getVisibility());
        AppHost.runUntil(() -> AppHost.current() instanceof MainActivity, 10000);
        assertTrue(AppHost.current() instanceof MainActivity);
    }

    @Test
    public void startWhileOfflineSaysSoAndStays() throws Exception {
        // The network is set before the splash starts; under it the Start tap must only toast
        // no_internet.
        AppHost.network(-1);
        Activity splash = splash();
        splash.findViewById(R.id.btnStart).performClick();
        // The condition never holds, so the whole second passes, time enough for any navigation
        // before the checks that none happened.
        AppHost.runUntil(() -> false, 1000);
        assertEquals(splash.getString(brameno.library.R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.current() instanceof SplashScreenActivity);
        assertFalse(brameno.library.base.MyApplication.getSettingApp().isSplashScreenReady());
    }

    @Test
    public void serverDownShowsTheRequestErrorAndKeepsTheNewTokenToSend() throws Exception {
        SettingApp setting = brameno.library.base.MyApplication.getSettingApp();
        // A pending token: the device token is set and the new-token flag marks it as not yet
        // sent.
        setting.setDeviceToken("token-1");
        setting.setOnNewToken(true);
        // Stopped before the splash so both the Start request and the token registration fail;
        // finally restarts it even when an assertion fails.
        AppHost.stopServer();
        try {
            Activity splash = splash();
            splash.findViewById(R.id.btnStart).performClick();
            TextView error = splash.findViewById(R.id.txtError);
            AppHost.runUntil(error::isShown, 15000);
            assertEquals(splash.getString(R.string.request_error), error.getText().toString());
            assertTrue(AppHost.current() instanceof SplashScreenActivity);

            // With the server still down the registration must fail and leave the flag set, so the
            // token is kept for a later try.
            RegisterTokenIntentService.start(splash);
            AppHost.runUntil(() -> false, 2000);
            assertTrue(setting.isOnNewToken());
        } finally {
            AppHost.startServer();
        }
        // Once the server is back the same service runs again, and the flag must clear within 10
        // seconds, showing the token was sent.
        RegisterTokenIntentService.start(RuntimeEnvironment.getApplication());
        AppHost.runUntil(() -> !setting.isOnNewToken(), 10000);
        assertFalse(setting.isOnNewToken());
    }

    @Test
    public void configUnderReviewShowsMaintenanceAndAsksForStartAgain() throws Exception {
        AppHost.stopServer();
        // The default server is replaced by one whose data has googleReview switched from false to
        // true.
        AppHost.startServer(AppHost.data("\"googleReview\": false", "\"googleReview\": true"));
        try {
            Activity splash = splash();
            splash.findViewById(R.id.btnStart).performClick();
            TextView error = splash.findViewById(R.id.txtError);
            AppHost.runUntil(error::isShown, 15000);
            assertEquals(splash.getString(R.string.maintenanceDescription), error.getText().toString());
            assertFalse(brameno.library.base.MyApplication.getSettingApp().isSplashScreenReady());
            assertTrue(AppHost.current() instanceof SplashScreenActivity);
        } finally {
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    @Test
    public void aNewerCatalogueNamedByTheConfigIsDownloadedOnceAndImported() throws Exception {
        firstLaunch();
        long bundled = movies();
        String newer = Config.getInstance().getApp().getDbName();
        // The sticky event the first import left; the wait below ends only when a different
        // instance is posted, the newer import's last step.
        Object bundledImport = EventBus.getDefault().getStickyEvent(UpdatedMoviesEventBus.class);
        // the import's last step: its event
        AppHost.runUntil(() -> EventBus.getDefault().getStickyEvent(UpdatedMoviesEventBus.class) != bundledImport, 30000);
        assertEquals(bundled + 1, movies());
        assertEquals(newer, MyApplication.getDatabasePreference().getDbName());
        // removeStickyEvent returns what it removed, so this checks the event was there and also
        // clears it for the final check.
        assertNotNull(EventBus.getDefault().removeStickyEvent(UpdatedMoviesEventBus.class));

        // A second check for a new database while the config's catalogue is already stored; after
        // 15 seconds no import event may appear, so it is not downloaded twice.
        DbWork.scheduleCheckNewDB(RuntimeEnvironment.getApplication());
        AppHost.runUntil(() -> false, 15000);
        assertNull(EventBus.getDefault().getStickyEvent(UpdatedMoviesEventBus.class));
    }

    @Test
    public void aNewerCatalogueServedWithoutItsFileNameIsNamedAfterItsAddress() throws Exception {
        byte[] zip;
        // Reads the newer catalogue's bytes from the default server so a second, plain server can
        // serve them.
        try (InputStream in = new URL("http://" + AppHost.HOST + ":" + AppHost.PORT + "/db/catalogue-2.zip").openStream()) {
            zip = in.readAllBytes();
        }
        HttpServer plain = AppHost.plainServer(0, zip);
        AppHost.stopServer();
        // The config's {server}db/ prefix becomes the plain server's address, its port read back
        // from getAddress(), so the download goes there.
        AppHost.startServer(AppHost.data("{server}db/", "http://" + AppHost.HOST + ":" + plain.getAddress().getPort() + "/db/"));
        try {
            firstLaunch();
            long bundled = movies();
            // The stored name must become catalogue-2.zip, the last segment of the download
            // address.
            AppHost.runUntil(() -> "catalogue-2.zip".equals(MyApplication.getDatabasePreference().getDbName()), 30000);
            assertEquals("catalogue-2.zip", MyApplication.getDatabasePreference().getDbName());
            assertEquals(bundled + 1, movies());
        } finally {
            plain.stop(0);
            AppHost.stopServer();
            AppHost.startServer();
        }
    }
}
