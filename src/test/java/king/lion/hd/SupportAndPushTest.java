/*
 * Drives the app under Robolectric against the local test server to check push delivery and the
 * notification inbox, token registration, the support drawer and its tiles, the ad-free purchase
 * flow, settings switches, the image gallery and the equalizer dialog. Most tests start from
 * FirstLaunchTest.firstLaunch, reach screens by tapping views, and pump the main loop with
 * AppHost.runUntil until a condition holds or the time runs out; with a false condition it serves
 * as a timed pause. Tests that swap global state (the Rx IO scheduler, owned store products,
 * server data, shadow flags) put it back in finally blocks.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.InAppBillingService;
import com.facebook.internal.app.hd.dao.BillingUser;
import com.facebook.internal.app.hd.helper.NotificationChannelHelper;
import com.facebook.internal.app.hd.dao.PushResultDAO;
import com.facebook.internal.app.hd.eventbus.RefreshFragmentEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.PushNotification;
import com.facebook.internal.app.hd.services.PurchasedIntentService;
import com.facebook.internal.app.hd.ui.activities.DetailActivity;
import com.facebook.internal.app.hd.ui.activities.NewAppActivity;
import com.facebook.internal.app.hd.ui.activities.NotificationActivity;
import com.facebook.internal.app.hd.ui.activities.PreviewImageActivity;
import com.facebook.internal.app.hd.ui.activities.SettingActivity;
import com.facebook.internal.app.hd.ui.fragments.DetailFragment;
import com.facebook.internal.app.hd.ui.fragments.PreviewImageFragment;
import com.yalantis.ucrop.UCropActivity;

import brameno.library.base.BaseFragmentActivity;
import brameno.library.model.BillingProduct;
import brameno.library.model.SettingApp;

import brameno.library.tiles.view.QuickTileView;
import brameno.library.ui.equalizer.EqualizerDAO;
import brameno.library.ui.equalizer.EqualizerDialogFragment;
import brameno.library.ui.equalizer.EqualizerHelper;
import brameno.library.utils.FrescoUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Collections;
import java.util.List;

/**
 * Issue 12 from the start: push and token, the notification inbox, settings, the support drawer and
 * its tiles, removing ads through the billing stand-in, donating, more apps, terms, about, the image
 * gallery and the library's equalizer.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAndPushTest {

    /**
     * Runs once before any test in the class; withData restarts the server on changed data and
     * then brings the default data back.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** A movie push as the server sends it: the movies with their catalogue fields. */
    private static Map<String, String> push(String title, String msg, String... ids) {
        PushNotification push = new PushNotification();
        push.setType(2);
        push.setTitle(title);
        push.setMsg(msg);
        List<Movix> movies = new ArrayList<>();
        for (String id : ids) {
            Movix movix = new Movix();
            movix.setId(id);
            movix.setTitle("Movie " + id);
            movix.setContent("About movie " + id);
            movix.setQuality("HD");
            // Each poster URL points at the test server's /img/ path for that id, so the
            // notification's big view has an image to load.
            movix.setPosterImages("http://" + AppHost.HOST + ":" + AppHost.PORT + "/img/" + id + "-poster.png");
            movies.add(movix);
        }
        push.setMovies(movies);
        // The push is serialized to JSON and sent as the single "message" entry of the data map
        // that AppHost.deliverMessage takes.
        return Collections.singletonMap("message", push.toJson());
    }

    /**
     * Collects the title text of every inbox row on the current screen, in adapter order.
     */
    private static List<String> inbox() throws Exception {
        RecyclerView list = AppHost.current().findViewById(R.id.movies).findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and the loop pumped once, so the RecyclerView lays it
            // out; findViewHolderForAdapterPosition returns null for a position that has not been
            // laid out.
            list.scrollToPosition(i);
            AppHost.runUntil(() -> false, 0);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * A push for two movies posts a notification whose title, big-view text and poster come from
     * the push. Its content intent opens the inbox listing both movies, and tapping the first row
     * opens the detail for 1013, the first id in the push.
     */
    @Test
    public void aMoviePushIsShownWithItsPosterAndItsTapOpensTheInboxAndDetail() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        AppHost.deliverMessage(push("New movies", "Two new movies tonight", "1013", "1002"));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.runUntil(() -> shadowOf(manager).size() > 0, 15000);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New movies", notification.extras.getString(Notification.EXTRA_TITLE));
        Context app = main.getApplicationContext();
        // The big RemoteViews are inflated into a throwaway parent so their text and image views
        // can be inspected.
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Two new movies tonight", ((TextView) big.findViewById(R.id.content)).getText().toString());
        assertNotNull(((ImageView) big.findViewById(com.facebook.R.id.image)).getDrawable());

        // Starts the intent saved in the notification's PendingIntent, as a tap on the
        // notification would.
        AppHost.show(shadowOf(notification.contentIntent).getSavedIntent());
        AppHost.runUntil(() -> AppHost.current() instanceof NotificationActivity, 15000);
        assertEquals(2, inbox().size());
        RecyclerView list = AppHost.current().findViewById(R.id.movies).findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 15000);
        assertEquals("1013", AppHost.current().getIntent().getStringExtra("Movix_ID"));
    }

    /**
     * A delivered token is stored in the settings with the new-token flag raised, and the flag
     * drops once the queued registration work has run.
     */
    @Test
    public void aNewTokenIsKeptAndRegisteredWithTheServer() throws Exception {
        AppHost.boot();
        TestScheduler io = new TestScheduler(); // the registration waits until the new token is seen
        // Inside the try, every request for the IO scheduler gets the TestScheduler. Work
        // scheduled on IO during deliverToken is therefore queued and not run, so the assertions
        // still see the flag set.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        SettingApp setting = brameno.library.base.MyApplication.getSettingApp();
        try {
            AppHost.deliverToken("token-push-1");
            assertEquals("token-push-1", setting.getDeviceToken());
            assertTrue(setting.isOnNewToken());
        } finally {
            // Resetting before the queued work is triggered gives later code, and other tests, the
            // real IO scheduler again.
            RxJavaPlugins.reset();
        }
        // Runs the queued registration; the loop is then pumped for up to 10 seconds until the
        // flag turns false.
        io.triggerActions();
        AppHost.runUntil(() -> !setting.isOnNewToken(), 10000);
        assertFalse(setting.isOnNewToken());
    }

    /**
     * Taps the home screen's second button and waits for a NotificationActivity. Requiring a
     * different current activity stops an inbox that is already on top from ending the wait at
     * once.
     */
    private static Activity openInbox(Activity main) throws Exception {
        Activity before = AppHost.current();
        home(main, R.id.btn2).performClick();
        AppHost.runUntil(() -> AppHost.current() != before && AppHost.current() instanceof NotificationActivity, 15000);
        return AppHost.current();
    }

    /**
     * The two pushes share id 9002, so the stored result grows from 2 to 3 movies, not 4. The
     * reopened inbox lists 9003, 9002, 9001: the second push's movies come before the first push's
     * remaining one.
     */
    @Test
    public void theInboxIsEmptyUntilAPushAndListsTheNewestPushFirst() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        assertTrue(openInbox(main).findViewById(R.id.noData).isShown());
        AppHost.deliverMessage(push("First", "first", "9001", "9002"));
        // Waits until the stored push result holds both movies, so the first push is saved before
        // the second is sent.
        AppHost.runUntil(() -> PushResultDAO.getResultPush(main).getMovies().size() == 2, 10000);
        AppHost.deliverMessage(push("Second", "second", "9003", "9002"));
        AppHost.runUntil(() -> PushResultDAO.getResultPush(main).getMovies().size() == 3, 10000);
        openInbox(main);
        assertEquals(Arrays.asList("Movie 9003", "Movie 9002", "Movie 9001"), inbox());
    }

    /** A view of the home screen (not of the anime section in the left drawer). */
    private static View home(Activity main, int id) {
        // Looks up the fragment tagged HOME_FRAGMENT; this throws a NullPointerException if that
        // fragment is absent or has no view yet.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT").getView().findViewById(id);
    }

    /** Taps the home screen's menu button; the drawer slides in as the screen is drawn. */
    private static View openDrawer(Activity main) throws Exception {
        DrawerLayout layout = main.findViewById(R.id.drawerLayout);
        View drawer = main.findViewById(R.id.nav_view_right);
        home(main, R.id.btn3).performClick();
        // The canvas is backed by a bitmap of the layout's size; Bitmap.createBitmap rejects a
        // zero width or height, so the layout must already be laid out. Each pass of the loop
        // draws the layout's parent onto it.
        Canvas frame = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        AppHost.runUntil(() -> {
            ((View) layout.getParent()).draw(frame);
            return layout.isDrawerOpen(drawer);
        }, 5000);
        // Fails here if five seconds of drawing did not finish opening the drawer.
        assertTrue(layout.isDrawerOpen(drawer));
        return drawer;
    }

    /** The row of the tile with this title, on the screen shown. */
    private static View tile(View root, String title) {
        // Starts at the view AppHost.find gives for the title and climbs the parents until it
        // reaches a QuickTileView. It returns null when the title is not found or no ancestor is a
        // tile, which tests use to assert that a tile is hidden.
        for (View view = AppHost.find(root, title); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view instanceof QuickTileView) {
                return view;
            }
        }
        return null;
    }

    /** Starts the server on its data with these replacements, runs the body, then restarts it on its own data. */
    private static void withData(String[] replacements, Runnable body) throws Exception {
        AppHost.stopServer();
        // The caller passes the array as text in the served data followed by what replaces it.
        AppHost.startServer(AppHost.data(replacements));
        try {
            // The body is a Runnable, so callers must wrap checked exceptions themselves; the
            // finally restart runs even when the body throws.
            body.run();
        } finally {
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    /**
     * Taps the tile and describes the activity intent it started. An explicit intent gives its
     * simple class name. Otherwise the result is the action followed by either the EXTRA_TEXT of
     * the intent wrapped in a chooser or the data URI.
     */
    private static String opened(String tile, View drawer) {
        tile(drawer, tile).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call sees only its own
        // tap; if the tap started nothing it returns null and the next line fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Stripping everything up to the last dot turns a full class name such as
        // ...ui.activities.NotificationActivity into NotificationActivity.
        return intent.getComponent() != null ? intent.getComponent().getClassName().replaceAll(".*\\.", "")
                : intent.getAction() + " " + (Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString());
    }

    @Test
    public void theSupportDrawerShowsItsTilesAndEachOpensWhatItSays() throws Exception {
        // Empty page and channel links in the served data are given values, so those two tiles
        // show and have a link to open.
        withData(new String[]{"\"youtubeChannel\": \"\"", "\"youtubeChannel\": \"https://youtube.example/lionhd\"",
                "\"facebookPage\": \"\"", "\"facebookPage\": \"https://facebook.example/lionhd\""}, () -> {
            try {
                View drawer = openDrawer(FirstLaunchTest.firstLaunch());
                // The drawer text is compared as one string, with the line breaks turned into
                // commas, which fixes both which tiles show and their order.
                assertEquals("Lion HD,Notifications,Download,My favorites,Recently watched,Settings,Settings,Manage the app settings,"
                        + "Support,Donation,Support us and use the app without ads,Remove ads,Support us and use the app without ads,"
                        + "More apps,Other apps from us,Rate the app,Enjoying the app? Please rate it,Invite friends,Share the app with your friends,"
                        + "Follow our Facebook page,News about new movies,Subscribe to our YouTube channel,Trailers and news,Feedback,Tell us your suggestions,"
                        + "Privacy policy,About", AppHost.screenText(drawer).trim().replace("\n", ","));
                String server = "http://" + AppHost.HOST + ":" + AppHost.PORT + "/";
                assertEquals("NotificationActivity", opened("Notifications", drawer));
                assertEquals("DownloadActivity", opened("Download", drawer));
                assertEquals("MoreActivity", opened("My favorites", drawer));
                assertEquals("MoreActivity", opened("Recently watched", drawer));
                assertEquals("SettingActivity", opened("Manage the app settings", drawer));
                assertEquals("NewAppActivity", opened("More apps", drawer));
                assertEquals("android.intent.action.VIEW market://details?id=king.lion.hd", opened("Rate the app", drawer));
                // The invite text ends with the test server's base URL built above.
                assertEquals("android.intent.action.CHOOSER Movies and anime in one app: " + server, opened("Invite friends", drawer));
                assertEquals("android.intent.action.VIEW https://facebook.example/lionhd", opened("Follow our Facebook page", drawer));
                assertEquals("android.intent.action.VIEW https://youtube.example/lionhd", opened("Subscribe to our YouTube channel", drawer));
                assertEquals("android.intent.action.SENDTO mailto:feedback@example.com", opened("Feedback", drawer));
            } catch (Exception e) {
                // Checked exceptions are wrapped because the Runnable body cannot throw them.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The donation tile opens a dialog listing the configured donation product ids. The privacy
     * tile opens a dialog whose WebView loads url_term. The about tile opens a dialog with the
     * version and the description. The more-apps tile opens NewAppActivity listing another app.
     */
    @Test
    public void donationMoreAppsTermsAndAboutShowWhatTheConfigGives() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        View drawer = openDrawer(main);
        tile(drawer, "Donation").performClick();
        AppHost.runUntil(() -> false, 1000);
        Dialog donations = ShadowDialog.getLatestDialog();
        // Spaces are removed before comparing, so only the ids and their line order are checked.
        assertEquals("donate_coffee\ndonate_pizza", AppHost.screenText(donations.getWindow().getDecorView()).replace(" ", "").trim());
        donations.dismiss();

        tile(drawer, "Privacy policy").performClick();
        AppHost.runUntil(() -> false, 500);
        WebView terms = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals(main.getString(R.string.url_term), shadowOf(terms).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().dismiss();

        tile(drawer, "About").performClick();
        assertEquals("Version 2.0.2\nMovies and anime\nBrowse the catalogue, keep favourites and download movies to watch offline.",
                AppHost.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).trim());

        tile(drawer, "More apps").performClick();
        AppHost.runUntil(() -> AppHost.current() instanceof NewAppActivity, 10000);
        assertTrue(AppHost.screenText(AppHost.current()).contains("Anime Guide"));
    }

    /**
     * While the store owns nothing, tapping Remove ads leaves ads on and keeps the tile. Once the
     * store reports remove_ads owned, the same tap starts PurchasedIntentService with that
     * product, after which ads turn off, a toast confirms, the banner hides and the tile
     * disappears.
     */
    @Test
    public void removingAdsIsRefusedWhileUnpaidAndGrantedWhenTheStoreAnswersPaid() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        View banner = home(main, R.id.adBannerViewBottom);
        View drawer = openDrawer(main);
        tile(drawer, "Remove ads").performClick();
        AppHost.runUntil(() -> false, 1000);
        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertTrue(banner.isShown());
        assertNotNull(tile(drawer, "Remove ads"));

        // Calling setOwnedProducts with no arguments in the finally block clears the owned list,
        // so other tests start unpaid.
        InAppBillingService.setOwnedProducts("remove_ads");
        try {
            tile(drawer, "Remove ads").performClick();
            // peekNextStartedService reads the service intent without removing it from the queue.
            Intent purchased = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            assertEquals(PurchasedIntentService.class.getName(), purchased.getComponent().getClassName());
            assertEquals("remove_ads", ((BillingProduct) purchased.getSerializableExtra("BillingProduct")).getId());
            AppHost.runUntil(() -> false, 2000);
            // the service sent TaskPurchased; it logs only a failed call
            assertEquals(1, ShadowLog.getLogsForTag("PurchasedIntentService.onHandleIntent").size());
            assertTrue(ShadowLog.getLogsForTag("PurchasedIntentService$1.onError").isEmpty());
            assertTrue(BillingUser.getInstance().isDisabledAd());
            assertEquals(main.getString(R.string.purchased_message), ShadowToast.getTextOfLatestToast());
            assertFalse(banner.isShown());
            assertNull(tile(drawer, "Remove ads"));
        } finally {
            InAppBillingService.setOwnedProducts();
        }
    }

    /**
     * The saved ad-free flag is set before launch, yet with the store owning nothing the flag
     * reads false a second after launch and the banner shows.
     */
    @Test
    public void aStartTakesTheAdFreeStateFromTheStoreNotFromTheSavedFlag() throws Exception {
        AppHost.boot();
        BillingUser.getInstance().setDisabledAd(true);
        BillingUser.getInstance().save();
        Activity main = FirstLaunchTest.firstLaunch();
        AppHost.runUntil(() -> false, 1000);
        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertTrue(home(main, R.id.adBannerViewBottom).isShown());
    }

    /**
     * With remove_ads already owned in the store before the first launch, the app turns ads off
     * without any tap.
     */
    @Test
    public void aNewInstallGetsBackTheAdFreePurchaseTheStoreKnows() throws Exception {
        InAppBillingService.setOwnedProducts("remove_ads");
        try {
            Activity main = FirstLaunchTest.firstLaunch();
            AppHost.runUntil(() -> false, 1000);
            assertTrue(BillingUser.getInstance().isDisabledAd());
            assertFalse(home(main, R.id.adBannerViewBottom).isShown());
        } finally {
            InAppBillingService.setOwnedProducts();
        }
    }

    /**
     * The config is edited in memory and the drawer is refreshed by posting
     * RefreshFragmentEventBus. An empty donation list hides Donation, an empty feedback email
     * hides Feedback, and a channel link shows its tile. Remove ads stays until the billing API
     * key is emptied.
     */
    @Test
    public void tilesFollowTheConfigAndTheAdFreeState() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        View drawer = openDrawer(main);
        Config config = Config.getInstance();
        config.setDonations(new ArrayList<>());
        config.getApp().setFeedbackEmail("");
        config.getApp().setYoutubeChannel("https://youtube.example/lionhd");
        // The refresh event lets the drawer rebuild its tiles from the changed config; the short
        // pause gives that time to run before the tiles are looked up.
        EventBus.getDefault().post(new RefreshFragmentEventBus());
        AppHost.runUntil(() -> false, 200);
        assertNull(tile(drawer, "Donation"));
        assertNull(tile(drawer, "Feedback"));
        assertNotNull(tile(drawer, "Subscribe to our YouTube channel"));
        assertNotNull(tile(drawer, "Remove ads"));

        config.getBilling().setApiKey("");
        EventBus.getDefault().post(new RefreshFragmentEventBus());
        AppHost.runUntil(() -> false, 200);
        assertNull(tile(drawer, "Remove ads"));
    }

    /**
     * Launches the app, opens the drawer, taps the settings tile and returns the SettingActivity
     * once it is current.
     */
    private static Activity openSettings() throws Exception {
        tile(openDrawer(FirstLaunchTest.firstLaunch()), "Manage the app settings").performClick();
        AppHost.runUntil(() -> AppHost.current() instanceof SettingActivity, 10000);
        return AppHost.current();
    }

    private static SwitchCompat notificationSwitch(Activity settings) {
        // Takes the first child of the tile row's third child as the switch; a change to that
        // row's layout breaks these casts.
        return (SwitchCompat) ((ViewGroup) ((ViewGroup) tile(settings.getWindow().getDecorView(), "Notifications")).getChildAt(2)).getChildAt(0);
    }

    /**
     * Tapping the Notifications tile turns both the switch and the saved setting off. A push is
     * still stored but posts no notification. A second tap turns the setting on, and the
     * system-permissions tile opens the app's details settings.
     */
    @Test
    public void theNotificationSwitchIsSavedAndAPushShowsOnlyWhileItIsOn() throws Exception {
        Activity settings = openSettings();
        View screen = settings.getWindow().getDecorView();
        assertTrue(notificationSwitch(settings).isChecked());
        tile(screen, "Notifications").performClick();
        AppHost.runUntil(() -> false, 500);
        assertFalse(notificationSwitch(settings).isChecked());
        assertFalse(SettingApp.getSettingApp(settings).isEnabledNotification());

        AppHost.deliverMessage(push("Muted", "not shown", "9001"));
        // Waiting for the stored result shows the push was handled; the extra second gives any
        // notification time to appear before asserting that none did.
        AppHost.runUntil(() -> PushResultDAO.getResultPush(settings).getMovies().size() == 1, 10000);
        AppHost.runUntil(() -> false, 1000);
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        tile(screen, "Notifications").performClick();
        AppHost.runUntil(() -> false, 500);
        assertTrue(SettingApp.getSettingApp(settings).isEnabledNotification());

        tile(screen, "System permissions").performClick();
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:king.lion.hd", system.getAction() + " " + system.getDataString());
    }

    /**
     * Setting the movies channel to IMPORTANCE_NONE in the notification manager before settings
     * open makes the switch and the saved setting read off. Tapping the tile then keeps it off and
     * shows a dialog whose positive button opens that channel's system settings.
     */
    @Test
    public void aChannelTheSystemBlocksTurnsTheSwitchOffAndTurningItOnAsksForTheChannelSettings() throws Exception {
        AppHost.boot();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel movies = NotificationChannelHelper.getNotificationChannelMovix(RuntimeEnvironment.getApplication());
        manager.getNotificationChannel(movies.getId()).setImportance(NotificationManager.IMPORTANCE_NONE);
        Activity settings = openSettings();
        assertFalse(notificationSwitch(settings).isChecked());
        assertFalse(SettingApp.getSettingApp(settings).isEnabledNotification());

        tile(settings.getWindow().getDecorView(), "Notifications").performClick();
        AppHost.runUntil(() -> false, 500);
        assertFalse(notificationSwitch(settings).isChecked());
        assertFalse(brameno.library.base.MyApplication.getSettingApp().isEnabledNotification());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.notification_disabled), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the button's posted work run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent channel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals("king.lion.hd.movies", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }

    /**
     * The gallery counter shows the 1-based page over the page count, so moving to item 1 of 3
     * changes "1 / 3" to "2 / 3". The download button saves the image after permission, share
     * wraps text in a chooser, and the wallpaper button goes through uCrop before the wallpaper is
     * set.
     */
    @Test
    public void theGalleryPagesTheBackdropsAndSavesSharesAndSetsOneAsWallpaper() throws Exception {
        DetailFragment detail = MovieDetailTest.open(FirstLaunchTest.firstLaunch(), "1001");
        detail.mBinding.viewPager.getChildAt(0).performClick();
        // the gallery opens over the detail, which back returns to
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppHost.runUntil(() -> AppHost.current() instanceof PreviewImageActivity, 10000);
        Activity gallery = AppHost.current();
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        TextView counter = gallery.findViewById(R.id.txtTitle);
        assertEquals("1 / 3", counter.getText().toString());
        pager.setCurrentItem(1);
        AppHost.runUntil(() -> false, 300);
        assertEquals("2 / 3", counter.getText().toString());
        // Waits until the image of the second page, fragment index 1, is in FrescoUtil's bitmap
        // cache before the buttons are used.
        AppHost.runUntil(() -> FrescoUtil.getBitmapFromCache(((PreviewImageFragment) ((FragmentActivity) gallery)
                .getSupportFragmentManager().getFragments().get(1)).getUrl()) != null, 10000);

        gallery.findViewById(R.id.btnDownload).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        shadowOf(gallery.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result is delivered by hand; a zeroed int array means PERMISSION_GRANTED, which is
        // 0, for every requested permission.
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals("Image saved to the gallery: The Iron Harbor - tt9100101-backdrop-1.png", ShadowToast.getTextOfLatestToast());

        gallery.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("The Iron Harbor "));

        gallery.findViewById(R.id.btnSetWallPager).performClick();
        Intent crop = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // The crop intent runs in a UCropActivity built by Robolectric, and its result code and
        // data are fed back to the gallery as the result of that request.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(gallery).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.runUntil(() -> HostShadows.HostWallpaperManager.wallpaper != null, 10000);
        AppHost.runUntil(() -> false, 200);
        assertEquals("Wallpaper changed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The equalizer opens for a new audio session id. Enabling it turns on both Equalizer and
     * BassBoost, the increase button takes the bass strength to 100, and preset position 2 sets
     * band 0 to 600. When effects are unsupported, a second open shows no dialog and the saved
     * settings keep those values.
     */
    @Test
    public void theEqualizerOpensForAnAudioSessionItsControlsChangeTheSessionsEffectsAndASessionWithoutThemKeepsTheSavedSettings() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        int session = ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        EqualizerDialogFragment.open((BaseFragmentActivity) main, session);
        AppHost.runUntil(() -> false, 500);
        EqualizerDialogFragment equalizer = (EqualizerDialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(EqualizerDialogFragment.class.getName());
        View dialog = equalizer.getDialog().getWindow().getDecorView();
        // The helper holding the session's effects is read from the fragment's private field with
        // ReflectionHelpers.
        EqualizerHelper effects = ReflectionHelpers.getField(equalizer, "equalizerHelper");
        Equalizer bands = effects.getEqualizer();
        BassBoost bass = effects.getBassBoost();
        ((CompoundButton) dialog.findViewById(brameno.library.R.id.switchEnableEqualizer)).setChecked(true);
        assertTrue(bands.getEnabled() && bass.getEnabled());
        dialog.findViewById(brameno.library.R.id.txtBassBoostIncrease).performClick();
        assertEquals(100, bass.getRoundedStrength());
        ((Spinner) dialog.findViewById(brameno.library.R.id.presetSpinner)).setSelection(2);
        AppHost.runUntil(() -> false, 300);
        assertEquals(600, bands.getProperties().bandLevels[0]);
        equalizer.dismiss();
        HostShadows.HostEqualizer.unsupported = true;
        try {
            EqualizerDialogFragment.open((BaseFragmentActivity) main, session);
            AppHost.runUntil(() -> false, 500);
        } finally {
            // The flag is restored in finally so later tests get a working equalizer.
            HostShadows.HostEqualizer.unsupported = false;
        }
        // With effects unsupported, no fragment is added under the class-name tag.
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(EqualizerDialogFragment.class.getName()));
        EqualizerDAO saved = EqualizerDAO.getAllEQ(main);
        assertTrue(saved.isEqualizerEnabled());
        assertEquals(100, saved.getBASS_BOOST());
        assertEquals(2, saved.getPreset());
    }
}
