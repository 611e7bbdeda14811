/*
 * Drives the movie download flow end to end under Robolectric against a local HTTP server that
 * AppHost starts: choosing a size in the player dialog, pausing, resuming and cancelling from the
 * notification, the downloads screen, offline play, the scheduled DownloadWork and the guards that
 * refuse a download. Each test starts from FirstLaunchTest.firstLaunch(). It then waits with
 * AppHost.runUntil for the sticky DownloadingEventBus status or for files to appear in the
 * download folder. Tests that call slowServer() restore the normal server in finally, so later
 * tests get full speed again.
 */
package king.lion.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.dao.ConfigAppSetting;
import com.facebook.internal.app.hd.eventbus.DownloadingEventBus;
import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.activities.DetailActivity;
import com.facebook.internal.app.hd.ui.activities.DownloadActivity;
import com.facebook.internal.app.hd.ui.adapter.MovixDownloadAdapter;
import com.facebook.internal.app.hd.utils.DownloadConfigUtil;
import com.facebook.internal.app.hd.utils.DownloadNotification;
import com.facebook.internal.app.hd.utils.StorageUtil;
import com.facebook.internal.app.hd.work.DownloadWork;
import com.google.android.internal.facebook.FacebookInternal;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.VideoItem;

/** Downloading a movie, the downloads screen, offline play and the scheduled resume. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The server is started once for the whole class; any test that swaps in another server stops
     * it and starts the default one again before returning.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The device has 4 GB free and is on Wi-Fi. */
    @Before
    public void device() {
        // This runs before every test, because some tests shrink the free space or switch the
        // network and must not leak that state into the next one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1 << 20 blocks of 4 KB is 4 GB, well above the file size plus 1 GB that the space check
        // demands.
        space(1 << 20);
        AppHost.network(ConnectivityManager.TYPE_WIFI);
    }

    /** Free space in 4 KB blocks, where the app and OkDownload look. */
    static void space(int blocks) {
        // Both the storage root and the download folder are registered, and total, free and
        // available blocks all get the same count, so every query sees the same free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
        ShadowStatFs.registerStats(StorageUtil.getRootDownloadPath(), blocks, blocks, blocks);
    }

    /** The Dropbox token and folder of the server stand-in's data file. */
    static JsonObject keys() throws Exception {
        // basedir falls back to the working directory when the build does not set it.
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."), "stubs/server/data.json")), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("keys");
    }

    /** The file as the server stand-in serves it at Dropbox's 2/files/download. */
    static byte[] served(String name) throws Exception {
        JsonObject keys = keys();
        // The request carries the same Bearer token and Dropbox-API-Arg path header that the app
        // sends, so the returned bytes are exactly what a finished download must contain.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + AppHost.HOST + ":" + AppHost.PORT + "/2/files/download").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + keys.get("dropbox").getAsString());
        c.setRequestProperty("Dropbox-API-Arg", "{\"path\":\"/" + keys.get("repo").getAsString() + "/" + name + "\"}");
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    static File file(String name, String extension) {
        // The local name is the prefix AppMovies_ plus the Base64 of the remote file name, with
        // the download state as the extension; the file-name test checks that DropPlayUtil builds
        // the same name.
        String base = "AppMovies_" + java.util.Base64.getEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8));
        return new File(StorageUtil.getRootDownloadPath(), base + extension);
    }

    /** The notifications shown, "title: text" one a line. */
    static String notified() {
        StringBuilder text = new StringBuilder();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Every posted notification is listed, so callers test with contains rather than equality.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            text.append(n.extras.get(Notification.EXTRA_TITLE)).append(": ").append(n.extras.get(Notification.EXTRA_TEXT)).append('\n');
        }
        return text.toString();
    }

    /** Detail of the movie, Play, then the player dialog's Download button: its size menu. */
    static ListView downloadMenu(String id) throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        ActivityHelper.openDetail(main, MovieDetailTest.movie(id));
        // Opening the detail screen is asynchronous, so the test waits up to 10 s for it to become
        // the current activity.
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 10000);
        AppHost.current().findViewById(R.id.play).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.download) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null when the tap opened no popup; otherwise it returns the first ListView
        // inside the popup.
        return popup == null ? null : list(popup.getContentView());
    }

    /**
     * Returns the first ListView at or below the given view.
     */
    private static ListView list(View view) {
        return find(view, ListView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first: the view itself wins, then its children in order, so the
        // first match is returned, and null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the condition ends the loop at once for a leaf view, before any
        // cast is attempted.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void choose(ListView menu, int index) {
        // performItemClick needs a row view, so a fresh one is taken from the adapter; the
        // position and the id are both the index.
        menu.performItemClick(menu.getAdapter().getView(index, null, menu), index, index);
    }

    /** Opens a row's menu on the downloads screen and taps the entry of that title. */
    static void menu(Activity screen, int row, int title) {
        // Row indexes count the visible children of the first RecyclerView, so 0 is the top row on
        // screen.
        RecyclerView rows = find(screen.getWindow().getDecorView(), RecyclerView.class);
        rows.getChildAt(row).findViewById(R.id.more).performClick();
        ListView menu = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Entries are matched by their label text against the given string resource, not by
            // position, so a reordered menu still works.
            if (menu.getAdapter().getItem(i).toString().equals(screen.getString(title))) {
                choose(menu, i);
                return;
            }
        }
        // Throwing here keeps a missing menu entry from letting the test pass silently.
        throw new AssertionError("no " + screen.getString(title) + " in the menu");
    }

    /** The server stand-in sends media at 1 KB a second, so a download can be paused on its way. */
    static void slowServer() throws Exception {
        AppHost.stopServer();
        // The pageSize setting in the data is replaced by one that also sets rate 1024, 1 KB a
        // second, so the small media files stay RUNNING long enough to be paused or cancelled.
        AppHost.startServer(AppHost.data("\"pageSize\": 2,", "\"pageSize\": 2, \"rate\": 1024,"));
    }

    static DownloadCause status() {
        // Reads the sticky event that the download code last posted; returns null before any
        // download has reported.
        DownloadingEventBus event = EventBus.getDefault().getStickyEvent(DownloadingEventBus.class);
        return event == null ? null : event.getStatus();
    }

    /** Taps a button of the download notification, as the user does. */
    static void tap(int button) {
        Context app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(DownloadNotification.NOTIFICATION_DOWNLOADING_ID);
        // The expanded RemoteViews are inflated into a throwaway parent, so the buttons carry the
        // notification's click actions just as the user's tap would.
        n.bigContentView.apply(app, new FrameLayout(app)).findViewById(button).performClick();
    }

    @Test
    public void aMovieDownloadsFromTheDetailScreenAndItsNotificationPausesResumesAndCancels() throws Exception {
        // The slow server keeps the first download running when Pause is tapped.
        slowServer();
        try {
            ListView menu = downloadMenu("1001");
            // Movie 1001 offers two sizes: index 0 is 720p and index 1 is 1080p.
            assertEquals(2, menu.getAdapter().getCount());
            choose(menu, 0); // 720p
            // dat is the finished file and temp is the partial one written during the transfer.
            File dat = file("1001_720.dat", DropPlayUtil.EXTENSION_DAT), temp = file("1001_720.dat", DropPlayUtil.EXTENSION_TMP);
            AppHost.runUntil(() -> status() == DownloadCause.RUNNING, 20000);
            assertTrue(notified().contains("Downloading"));
            tap(R.id.actionPause);
            AppHost.runUntil(() -> status() == DownloadCause.PAUSED, 10000);
            assertEquals(DownloadCause.PAUSED, status());
            assertTrue(notified().contains("Download paused"));
            // A paused download keeps its partial temp file and has no finished file yet.
            assertTrue(temp.exists());
            assertFalse(dat.exists());

            tap(R.id.actionResume);
            AppHost.runUntil(dat::exists, 30000);
            // The finished file must equal the served bytes exactly, even though the transfer was
            // paused partway.
            assertArrayEquals(served("1001_720.dat"), Files.readAllBytes(dat.toPath()));
            // On completion both the .bin pending marker and the temp file are gone.
            assertFalse(file("1001_720.dat", DropPlayUtil.EXTENSION_BIN).exists());
            assertFalse(temp.exists());
            // The completion notification is titled with the movie's title and year and names the
            // resolution.
            assertTrue(notified().contains("The Iron Harbor (2019): Video downloaded (720p)"));

            // The detail screen is still current, so Play reopens the player dialog for the second
            // size.
            AppHost.current().findViewById(R.id.play).performClick();
            AppHost.runUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.download) != null, 10000);
            ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
            choose(list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), 1); // 1080p
            AppHost.runUntil(() -> status() == DownloadCause.RUNNING, 20000);
            // Cancel from the notification ends in CANCELLED and leaves neither a temp nor a
            // pending file for 1080p.
            tap(R.id.actionCancel);
            AppHost.runUntil(() -> status() == DownloadCause.CANCELLED, 10000);
            assertEquals(DownloadCause.CANCELLED, status());
            assertFalse(file("1001_1080.dat", DropPlayUtil.EXTENSION_TMP).exists());
            assertFalse(file("1001_1080.dat", DropPlayUtil.EXTENSION_BIN).exists());
        } finally {
            // Restores the full-speed server for the other tests, even when an assertion failed.
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    @Test
    public void theDownloadsScreenListsPendingFirstPausesResumesDeletesAndPlaysOffline() throws Exception {
        slowServer();
        try {
            Activity main = FirstLaunchTest.firstLaunch();
            // done is a finished 720p file for 1002; pending is an empty .bin file for 1003, which
            // the screen shows as waiting.
            File done = file("1002_720.dat", DropPlayUtil.EXTENSION_DAT), pending = file("1003_480.dat", DropPlayUtil.EXTENSION_BIN);
            Files.write(done.toPath(), served("1002_720.dat"));
            assertTrue(pending.createNewFile());
            // Pending is made a minute older than done, yet the expected text lists it first, so
            // pending rows come before finished ones whatever their age.
            assertTrue(pending.setLastModified(done.lastModified() - 60000));
            ActivityHelper.openDownload(main);
            AppHost.runUntil(() -> AppHost.current() instanceof DownloadActivity, 10000);
            Activity screen = AppHost.current();
            String text = AppHost.screenText(screen);
            // (?s) lets .* span lines; the size shown is that of the 1002 file written above.
            assertTrue(text, text.matches("(?s).*Red Canyon Run.*Waiting to download.*Lanterns Over Kyoto.*Downloaded \\(11 KB\\).*"));

            // -1 leaves no network, so playing the finished row must work offline from the local
            // file.
            AppHost.network(-1);
            // Row 1 is the finished download, since pending rows come first.
            find(screen.getWindow().getDecorView(), RecyclerView.class).getChildAt(1).performClick();
            VideoItem played = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
            assertEquals(done.getPath(), played.getVideoStreams().get(0).getUrl());
            AppHost.runUntil(() -> AppHost.current() instanceof ExoVideoViewActivity, 10000);
            assertTrue(AppHost.current() instanceof ExoVideoViewActivity);
            AppHost.network(ConnectivityManager.TYPE_WIFI);

            // online, a play answer that does not parse plays the file too
            EventBus.getDefault().removeStickyEvent(NativePlayerEventBus.class);
            // The normal server is replaced on the same port by one that answers with an empty
            // body, so the play request gets a reply that cannot be parsed.
            AppHost.stopServer();
            HttpServer plain = AppHost.plainServer(AppHost.PORT, new byte[0]);
            try {
                find(screen.getWindow().getDecorView(), RecyclerView.class).getChildAt(1).performClick();
                // The sticky event was removed above, so a new one proves that this click led to
                // playback again.
                AppHost.runUntil(() -> EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class) != null, 10000);
            } finally {
                plain.stop(0);
            }
            assertEquals(done.getPath(), EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem().getVideoStreams().get(0).getUrl());
            // The slow server comes back for the rest of the test.
            slowServer();

            // Row 0 is the pending 1003 download; Resume starts it from its empty marker file.
            menu(screen, 0, R.string.resume);
            AppHost.runUntil(() -> status() == DownloadCause.RUNNING, 20000);
            AppHost.runUntil(() -> false, 300); // the row shows it
            menu(screen, 0, R.string.pause);
            AppHost.runUntil(() -> status() == DownloadCause.PAUSED, 10000);
            assertEquals(DownloadCause.PAUSED, status());
            menu(screen, 0, R.string.resume);
            File finished = file("1003_480.dat", DropPlayUtil.EXTENSION_DAT);
            AppHost.runUntil(finished::exists, 30000);
            assertArrayEquals(served("1003_480.dat"), Files.readAllBytes(finished.toPath()));

            // Deleting row 1 removes the earlier finished file at once, while the newly finished
            // 1003 file stays.
            menu(screen, 1, R.string.delete);
            assertFalse(done.exists());
            assertTrue(finished.exists());
            // A condition that never holds just runs the main looper for the given time; here it
            // lets the list settle after the delete before row 0 is used again.
            AppHost.runUntil(() -> false, 500);
            // The detail entry of the remaining row opens that movie's detail screen.
            menu(screen, 0, R.string.detail);
            AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 10000);
            assertTrue(AppHost.current() instanceof DetailActivity);
        } finally {
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    @Test
    public void theScheduledWorkResumesAPendingDownloadAndLeavesARunningOneGoing() throws Exception {
        slowServer();
        try {
            Context app = FirstLaunchTest.firstLaunch().getApplicationContext();
            // First launch enqueues DownloadWork under a tag equal to its class name.
            WorkInfo work = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWork.class.getName()).get().get(0);
            assertEquals(WorkInfo.State.ENQUEUED, work.getState());
            File pending = file("1005_720.dat", DropPlayUtil.EXTENSION_BIN), dat = file("1005_720.dat", DropPlayUtil.EXTENSION_DAT);
            assertTrue(pending.createNewFile());

            // The parameters are built by hand from the enqueued work's id and tags so the worker
            // can be run directly; the remaining arguments are left null.
            WorkerParameters parameters = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(), null, 0, null, null, null, null, null);
            // Called synchronously, doWork reports success and starts the pending 1005 download.
            assertEquals(ListenableWorker.Result.success(), new DownloadWork(app, parameters).doWork());
            AppHost.runUntil(() -> status() == DownloadCause.RUNNING, 20000);
            assertEquals(ListenableWorker.Result.success(), new DownloadWork(app, parameters).doWork()); // while it runs
            // Running the work again while the download runs must not disturb it: the final file
            // below must still match the served bytes.
            AppHost.runUntil(dat::exists, 30000);
            assertArrayEquals(served("1005_720.dat"), Files.readAllBytes(dat.toPath()));
            // Completion removes the pending marker that the work picked up.
            assertFalse(pending.exists());
        } finally {
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    @Test
    public void aDownloadWhoseMovieLeftTheCatalogueGoesOnUnderTheAppsName() throws Exception {
        Context app = FirstLaunchTest.firstLaunch().getApplicationContext();
        JsonObject keys = keys();
        // The model comes from a 1004 file name, then its id is switched to 9999, which the
        // catalogue does not hold, as the null check in the file-name test shows.
        FilePlayer player = new FilePlayer(DropPlayUtil.getModelDownloadLocal(file("1004_720.dat", ".bin")));
        player.setId("9999");
        player.setRepo(keys.get("repo").getAsString());
        // The key is the FacebookInternal.api() prefix plus the token; the file-name test shows
        // that only the token reaches the Authorization header.
        player.setKey(FacebookInternal.api() + keys.get("dropbox").getAsString());
        assertTrue(DownloadService.start(app, player));
        File dat = file("1004_720.dat", DropPlayUtil.EXTENSION_DAT);
        AppHost.runUntil(dat::exists, 30000);
        assertArrayEquals(served("1004_720.dat"), Files.readAllBytes(dat.toPath()));
        // With no catalogue movie, the notification title falls back to the app name.
        assertTrue(notified().contains(app.getString(R.string.app_name) + ": Video downloaded (720p)"));
    }

    @Test
    public void theChecksOnTheWayStopADownloadWithTheirMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Opens the size menu once so the player dialog is showing; each check below reopens the
        // menu on that same dialog.
        downloadMenu("1001");
        Dialog player = ShadowDialog.getLatestDialog();
        File dat = file("1001_720.dat", DropPlayUtil.EXTENSION_DAT);

        // With no network, the first guard answers with a toast.
        AppHost.network(-1);
        choose(sizes(player), 0);
        assertEquals(app.getString(brameno.library.R.string.no_internet), ShadowToast.getTextOfLatestToast());
        AppHost.network(ConnectivityManager.TYPE_WIFI);

        space((1 << 18) - 256); // 1023 MB: the file and 1 GB more are needed
        choose(sizes(player), 0);
        assertTrue(shows(player, R.string.not_enough_space));
        space(1 << 20);

        // With notifications off, the app shows a separate dialog about them, so the newest dialog
        // is checked rather than the player.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        choose(sizes(player), 0);
        assertTrue(shows(ShadowDialog.getLatestDialog(), brameno.library.R.string.notification_disabled));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);

        // A finished file that is already present makes the app refuse; the file is deleted
        // afterwards so the next check can go further.
        Files.write(dat.toPath(), served("1001_720.dat"));
        choose(sizes(player), 0);
        assertTrue(shows(player, R.string.already_downloaded));
        assertTrue(dat.delete());
        // None of the refusals so far started DownloadService.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Faking Android P makes the app ask for the storage permission first; finally restores
        // the level the other tests run on.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            choose(sizes(player), 0); // below Android Q the storage permission is asked first
            // The request comes from the current activity, and no service may start before it is
            // answered.
            String[] asked = shadowOf(AppHost.current()).getLastRequestedPermission().requestedPermissions;
            assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            ((FragmentActivity) AppHost.current()).getSupportFragmentManager().getFragments().get(0)
                    .onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            assertEquals(DownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }

        Activity first = AppHost.current();
        ActivityHelper.openDetail(first, MovieDetailTest.movie("1006")); // web players only
        AppHost.runUntil(() -> AppHost.current() != first, 10000);
        AppHost.current().findViewById(R.id.play).performClick();
        // Waits for a new player dialog, not the earlier one, that has a Download button.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != player && ShadowDialog.getLatestDialog().findViewById(R.id.download) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        // For this movie the Download button shows a message instead of the size menu.
        assertTrue(shows(ShadowDialog.getLatestDialog(), R.string.download_is_not_available));
    }

    @Test
    public void rowsRemovedByTheirEventLeaveEachLowerRowItsOwnDeleteAndTheLastTakesTheFooter() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        DownloadConfigUtil.init(); // as DownloadService does first
        File[] files = {file("1002_720.dat", DropPlayUtil.EXTENSION_DAT), file("1003_480.dat", DropPlayUtil.EXTENSION_DAT),
                file("1001_720.dat", DropPlayUtil.EXTENSION_DAT)};
        for (int i = 0; i < files.length; i++) {
            Files.write(files[i].toPath(), new byte[]{1});
            // Each file is a minute older than the one before, so files[0] is the newest, and as
            // the deletes below show, the list puts it first.
            assertTrue(files[i].setLastModified(System.currentTimeMillis() - i * 60000));
        }
        ActivityHelper.openDownload(main);
        AppHost.runUntil(() -> AppHost.current() instanceof DownloadActivity, 10000);
        Activity screen = AppHost.current();
        MovixDownloadAdapter adapter = (MovixDownloadAdapter) find(screen.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        // Once the event removes the row of files[0], row 1 holds files[2], and its delete must
        // remove that file rather than the row's former neighbour.
        removed(adapter, files[0]);
        menu(screen, 1, R.string.delete);
        assertFalse(files[2].exists());
        assertEquals(2, adapter.getItemCount()); // the middle one and the footer
        AppHost.runUntil(() -> false, 500);
        // Removing the last real row also removes the footer, leaving no items.
        removed(adapter, files[1]);
        assertEquals(0, adapter.getItemCount());
    }

    /** The downloads screen is told that this file's download is gone, and lays its rows out again. */
    private static void removed(MovixDownloadAdapter adapter, File file) throws Exception {
        // The task only names the file's folder and name; build() does not enqueue it, so nothing
        // is downloaded.
        adapter.notifyItemRemoved(new DownloadingEventBus(DownloadCause.CANCELLED,
                new DownloadTask.Builder("http://" + AppHost.HOST + "/", file.getParent(), file.getName()).build()));
        // Gives the adapter time to apply the change before the caller inspects its rows.
        AppHost.runUntil(() -> false, 500);
    }

    /** The player dialog's size menu, opened again. */
    static ListView sizes(Dialog player) {
        // Reopens the popup from the dialog's Download button and returns the ListView of the
        // newest popup.
        player.findViewById(R.id.download).performClick();
        return list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    static boolean shows(Dialog dialog, int text) throws Exception {
        String expected = dialog.getContext().getString(text);
        // Waits up to 3 s for the text, then returns false instead of throwing, so callers assert
        // on the result.
        AppHost.runUntil(() -> AppHost.screenText(dialog.getWindow().getDecorView()).contains(expected), 3000);
        return AppHost.screenText(dialog.getWindow().getDecorView()).contains(expected);
    }

    @Test
    public void fileNamesDecodeToTheirMovieTheRequestGoesToDropboxAndTheCompletedFileMoves() throws Exception {
        FirstLaunchTest.firstLaunch();
        FilePlayer player = new FilePlayer();
        // The folder part a/ does not enter the local name, which equals what file() builds for
        // 1002_720.dat.
        player.setUrl("a/1002_720.dat");
        player.setRepo("movies");
        player.setKey(FacebookInternal.api() + "token-1");
        assertEquals("AppMovies_MTAwMl83MjAuZGF0", DropPlayUtil.getLocalDownloadFileName(player));
        assertEquals(file("1002_720.dat", ".dat").getPath(), DropPlayUtil.getDownloadedVideoPath(player));

        Download download = DropPlayUtil.getModelDownloadLocal(file("1002_720.dat", ".bin"));
        // The id, the resolution with a p suffix and the catalogue movie are all derived from the
        // file name.
        assertEquals("1002", download.getId());
        assertEquals("720p", download.getResolution());
        assertEquals("Lanterns Over Kyoto", download.getMovix().getTitle());
        // A FilePlayer rebuilt from the model keeps only the file name as its url.
        assertEquals("1002_720.dat", new FilePlayer(download).getUrl());
        assertNull(DropPlayUtil.getModelDownloadLocal(file("9999_720.dat", ".bin"))); // not in the catalogue
        // A name without the AppMovies_ prefix is not recognised, even when it has the same
        // encoded part.
        assertNull(DropPlayUtil.getModelDownloadLocal(new File(StorageUtil.getRootDownloadPath(), "Other_MTAwMl83MjAuZGF0.bin")));

        DownloadConfigUtil.init(); // as DownloadService does first
        DownloadTask task = DropPlayUtil.getDownloadRequestBuilder(player);
        // The request always goes to Dropbox's content endpoint, and the file to fetch travels in
        // the headers.
        assertEquals("https://content.dropboxapi.com/2/files/download", task.getUrl());
        // The transfer writes to a .temp name next to the final one.
        assertEquals("AppMovies_MTAwMl83MjAuZGF0.temp", task.getFilename());
        // The api() prefix is stripped from the key, leaving only the token in the Bearer header.
        assertEquals("Bearer token-1", task.getHeaderMapFields().get("Authorization").get(0));
        // The path header joins the repo and the file name from setUrl, without the a/ folder.
        assertEquals("{\"path\":\"/movies/1002_720.dat\"}", task.getHeaderMapFields().get("Dropbox-API-Arg").get(0));

        // Prepares the temp file, which the test then fills as a finished transfer would.
        DropPlayUtil.createTempFileIfNeed(player);
        File dat = file("1002_720.dat", ".dat");
        Files.write(dat.toPath(), new byte[]{1}); // an older copy is replaced
        Files.write(task.getFile().toPath(), new byte[]{4, 5, 6});
        // Completion moves the temp content over the existing .dat and removes both the temp file
        // and the .bin marker.
        DropPlayUtil.checkFileAfterDownloadCompleted(task);
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(dat.toPath()));
        assertFalse(task.getFile().exists());
        assertFalse(file("1002_720.dat", ".bin").exists());

        player.setSize(1 << 20); // 1 MB, and 1 GB more must stay free
        // (1 << 18) + 256 blocks of 4 KB is 1025 MB, exactly 1 MB plus 1 GB, so the check passes.
        space((1 << 18) + 256);
        assertTrue(DropPlayUtil.isSpaceAvailable(player));
        // One block fewer, 4 KB short, fails, so the free space must be at least the file size
        // plus 1 GB.
        space((1 << 18) + 255);
        assertFalse(DropPlayUtil.isSpaceAvailable(player));
    }

    @Test
    public void theConfigSetsParallelDownloadsAndConnectionsAndAWifiOnlyDownloadFailsOnMobileData() throws Exception {
        Context app = FirstLaunchTest.firstLaunch().getApplicationContext();
        ConfigAppSetting setting = ConfigAppSetting.getInstance();
        // Sets 3 parallel downloads, 2 connections per download and Wi-Fi only; they are saved
        // before init reads them.
        setting.setMaxParallelDownloadRunning(3);
        setting.setDownloadConnection(2);
        setting.setWifiRequiredToDownload(true);
        setting.save();
        // init pushes the saved settings into OkDownload's dispatcher.
        DownloadConfigUtil.init();
        // The parallel count is read by reflection from the dispatcher's field.
        assertEquals(3, (int) ReflectionHelpers.getField(OkDownload.with().downloadDispatcher(), "maxParallelRunningCount"));
        FilePlayer player = new FilePlayer(DropPlayUtil.getModelDownloadLocal(file("1004_720.dat", ".bin")));
        // The connection count is applied to each task built for a download.
        assertEquals(2, (int) DropPlayUtil.getDownloadRequestBuilder(player).getSetConnectionCount());

        // This permission lets the network type be read, so the Wi-Fi rule can see the mobile
        // connection.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        AppHost.network(ConnectivityManager.TYPE_MOBILE);
        assertTrue(DownloadService.start(app, player));
        // The start is accepted, but the task then fails on mobile data, with a failure
        // notification and no finished file.
        AppHost.runUntil(() -> status() == DownloadCause.FAILED, 20000);
        assertEquals(DownloadCause.FAILED, status());
        assertTrue(notified().contains("Download failed"));
        assertFalse(file("1004_720.dat", ".dat").exists());
    }
}
