/*
 * Each test starts from FirstLaunchTest.firstLaunch, so the catalogue is imported and the config
 * loaded, then opens a movie's detail screen and checks what it shows, what Play opens and what a
 * report does. movie and save read and write catalogue rows so a test can seed values such as a
 * saved position. open and shown wait until a new DetailActivity's fragment has its pager adapter,
 * and dialog waits for a dialog newer than the one given. watch and report chain these waits
 * behind the user's taps.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Play;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.CheckPlayerEventBus;
import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
import com.facebook.internal.app.hd.eventbus.UpdatedMoviesEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.activities.DetailActivity;
import com.facebook.internal.app.hd.ui.fragments.DetailFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.activities.PlayerWebViewActivity;

/** Issue 10: a movie's detail, its trailers, watching it and reporting it. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Reads the row for the id and returns its Movix, closing the DAO; tests change fields on the
     * result and hand it to save.
     */
    static Movix movie(String id) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        Movix movix = dao.findById(id).getMovix();
        dao.close();
        return movix;
    }

    /**
     * Writes the Movix back wrapped in a new MovixSearchRealm; the 1099 test uses it to add a copy
     * under a new id.
     */
    static void save(Movix movix) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        dao.saveOrUpdate(new MovixSearchRealm(movix));
        dao.close();
    }

    /** The detail screen the app opens, once the server's detail and TMDB have answered. */
    static DetailFragment shown(Activity from) throws Exception {
        // Passing the activity that was current before the open makes the wait skip an older
        // DetailActivity and end only on the new one.
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity && AppHost.current() != from, 10000);
        DetailFragment detail = (DetailFragment) ((FragmentActivity) AppHost.current()).getSupportFragmentManager()
                .findFragmentById(R.id.contentFragment);
        // The pager's adapter is set once the detail data has arrived, so callers can read the
        // pager and the binding right away.
        AppHost.runUntil(() -> detail.mBinding.viewPager.getAdapter() != null, 10000);
        return detail;
    }

    static DetailFragment open(Activity from, String id) throws Exception {
        // Taken before openDetail so shown can tell the new screen from it.
        Activity before = AppHost.current();
        ActivityHelper.openDetail(from, movie(id));
        return shown(before);
    }

    /** Play, then the select-player dialog's Play. */
    static Activity watch(DetailFragment detail) throws Exception {
        // The latest dialog before Play; R.id.cast marks the select-player dialog that must come
        // after it.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.mBinding.play.performClick();
        dialog(before, R.id.cast).findViewById(R.id.play).performClick();
        // Returns the activity the player opens, once something other than the detail's activity
        // is current.
        return AppHost.runUntil(() -> AppHost.current() != detail.getActivity(), 10000);
    }

    /** The dialog with that view, shown after the one given. */
    static Dialog dialog(Dialog before, int view) throws Exception {
        // All three must hold: a newer dialog, showing, and holding the view, so an older or
        // unrelated dialog is not taken.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(view) != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** The activity goes away as when the user leaves it. */
    static void close(Activity activity) {
        // Lets one test open several movies in turn, destroying each detail screen before the
        // next.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /**
     * Builds an address on the test server, for comparing with the URLs the app passes to its
     * players.
     */
    static String url(String path) {
        return "http://" + AppHost.HOST + ":" + AppHost.PORT + "/" + path;
    }

    @Test
    public void detailShowsTheStoredMovieThenTheServersDetailTrailersAndTmdbMedia() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        Movix stale = movie("1001");
        // Stale stored values: a rating the server will overwrite, and the user's favorite, recent
        // and position, which must survive the refresh.
        stale.setRating("1.0");
        stale.setFavorite(true);
        stale.setRecent(5);
        stale.setLastPosition(42000);
        save(stale);
        // Opens the movie by tapping its title on the home screen, as a user would.
        AppHost.clickable(main.getWindow().getDecorView(), "The Iron Harbor (2019)").performClick();
        DetailFragment detail = shown(main);
        AppHost.runUntil(() -> detail.mBinding.suggestMovix.isShown(), 5000);

        String screen = AppHost.screenText(detail.getActivity());
        // Each value must be followed by a line break in the screen text, so the match must end
        // where a line of it ends.
        for (String shown : new String[]{"The Iron Harbor (2019)", "118 min", "USA", "7.4", "Thriller", "1 posters", "2 backdrops"}) {
            assertTrue(shown, screen.contains(shown + "\n"));
        }
        // the server's values replace the stored ones; the user's own stay
        Movix updated = movie("1001");
        // 1.0 became the server's 7.4, while the favorite, recent 5 and position 42000 set above
        // are kept.
        assertEquals("7.4", updated.getRating());
        assertTrue(updated.isFavorite() && updated.getRecent() == 5 && updated.getLastPosition() == 42000);
        assertTrue(detail.mBinding.trailer.isShown() && detail.mBinding.relatedMovix.isShown());
        // the server's trailer and TMDB's video of the same key make one entry
        assertEquals(1, ((RecyclerView) detail.mBinding.trailer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the featured backdrop, then TMDB's two
        assertEquals(3, detail.mBinding.viewPager.getAdapter().getCount());
    }

    @Test
    public void anUnknownIdClosesTheScreenAndWithoutTmdbKeyOnlyTheFeaturedBackdropShows() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        // With an empty TMDB key the pager holds only the featured backdrop and media stays
        // hidden, while the server's trailers still show.
        Config.getInstance().getApp().setTmdbKey("");
        DetailFragment detail = open(main, "1001");
        assertEquals(1, detail.mBinding.viewPager.getAdapter().getCount());
        assertFalse(detail.mBinding.media.isShown());
        assertTrue(detail.mBinding.trailer.isShown());

        // An id with no row makes the activity finish at once.
        Activity unknown = AppHost.show(new Intent(main, DetailActivity.class).putExtra("Movix_ID", "no-such-movie"));
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void aTrailerOpensTheYouTubePlayerOnItsVideo() throws Exception {
        DetailFragment detail = open(FirstLaunchTest.firstLaunch(), "1003");
        RecyclerView trailers = detail.mBinding.trailer.findViewById(R.id.recyclerView);
        trailers.getChildAt(0).performClick();
        AtomicReference<Fragment> sheet = new AtomicReference<>();
        // the sheet's player gets ready on the main thread's next turn: listen to it before that
        for (int i = 0; i < 100 && (sheet.get() == null || sheet.get().getView() == null); i++) {
            // Runs one main-looper task per pass, up to 100 passes, and looks the sheet up again
            // after each until its view exists.
            shadowOf(Looper.getMainLooper()).runOneTask();
            sheet.set(detail.getFragmentManager().findFragmentByTag("TrailerFragment"));
        }
        AtomicReference<String> video = new AtomicReference<>();
        ((YouTubePlayerView) sheet.get().getView().findViewById(R.id.youtubePlayerView)).addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onVideoId(YouTubePlayer player, String videoId) {
                video.set(videoId);
            }
        });
        AppHost.runUntil(() -> video.get() != null, 5000);
        assertEquals("rc9Wd4kPq2C", video.get());
    }

    @Test
    public void playOpensThePlayerAtTheSavedPositionAndTheMovieJoinsTheRecentsWithItsLastPosition() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        // Clears the sticky import event so the wait at the end sees only the one posted by the
        // newer catalogue's import.
        EventBus.getDefault().removeStickyEvent(UpdatedMoviesEventBus.class);
        // Wi-Fi keeps Play from showing the mobile-data warning that the offline test triggers.
        AppHost.network(ConnectivityManager.TYPE_WIFI);
        Movix movix = movie("1001");
        // 42000 is the position the player must resume from.
        movix.setLastPosition(42000);
        save(movix);
        Activity player = watch(open(main, "1001"));

        assertTrue(player instanceof ExoVideoViewActivity);
        assertEquals("The Iron Harbor\n720p\n", AppHost.screenText(player));
        VideoItem item = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
        assertEquals(42000, item.getLastPlayPosition());
        // The streams come 720p first, as the screen shows, then 1080p.
        assertEquals("1080p", item.getVideoStreams().get(1).getLabel());
        assertEquals("English", item.getSubtitles().get(0).getLabel());
        assertTrue(movie("1001").getRecent() > 0);

        // when the player stops, the position it reports is what the row keeps
        movix = movie("1001");
        // Zeroing the row before stopping the player shows the 42000 found afterward came from the
        // player's report, not from the earlier save.
        movix.setLastPosition(0);
        save(movix);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(player);
        AppHost.runUntil(() -> false, 200);
        assertEquals(42000, movie("1001").getLastPosition());

        // the newer catalogue that the start imports keeps both
        AppHost.runUntil(() -> EventBus.getDefault().getStickyEvent(UpdatedMoviesEventBus.class) != null, 30000);
        assertEquals(42000, movie("1001").getLastPosition());
        assertTrue(movie("1001").getRecent() > 0);
    }

    @Test
    public void theAnswerGivesTheServersMessageTheWebPlayerOrTheCinemaxFilesAndAnEmptyContentPlaysNothing() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        AppHost.network(ConnectivityManager.TYPE_WIFI);
        DetailFragment detail = open(main, "1010");
        Dialog before = ShadowDialog.getLatestDialog();
        // Neither an empty content nor one the server did not produce gives a checkAPI result, and
        // delivering such a Play as a SUCCESS event must open no dialog.
        for (String content : new String[]{"", "not the server's content"}) {
            Play play = new Play();
            play.setContent(content);
            assertNull(play.checkAPI());
            detail.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));
            assertTrue(ShadowDialog.getLatestDialog() == before);
        }
        // A real Play on 1010 shows the server's message in a dialog.
        detail.mBinding.play.performClick();
        TextView message = dialog(before, android.R.id.message).findViewById(android.R.id.message);
        assertEquals("This video can't be played yet. Please try again later.", message.getText().toString());
        close(detail.getActivity());

        // 1006 is answered with a web player whose url extra is the watch address, and the movie
        // joins the recents.
        Activity web = watch(open(main, "1006"));
        assertTrue(web instanceof PlayerWebViewActivity);
        assertEquals(url("watch/1006"), web.getIntent().getStringExtra("url"));
        assertTrue(movie("1006").getRecent() > 0);
        close(AppHost.current());

        // 1007 plays natively: its 720p stream is a drive files address with a query, and its
        // subtitle comes from sub/.
        assertTrue(watch(open(main, "1007")) instanceof ExoVideoViewActivity);
        VideoItem item = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
        assertEquals("720p", item.getVideoStreams().get(0).getLabel());
        assertTrue(item.getVideoStreams().get(0).getUrl().startsWith(url("drive/v3/files/drv-1007-720?")));
        assertEquals(url("sub/1007-english.srt"), item.getSubtitles().get(0).getUrl());
    }

    @Test
    public void severalWebPlayersAreOfferedInAChooser() throws Exception {
        AppHost.stopServer();
        // The served web list grows from one player to two, so the select dialog's Play opens a
        // chooser.
        AppHost.startServer(AppHost.data("\"web\": [\"Web player\"]", "\"web\": [\"Web player\", \"Mirror\"]"));
        try {
            AppHost.network(ConnectivityManager.TYPE_WIFI);
            DetailFragment detail = open(FirstLaunchTest.firstLaunch(), "1006");
            detail.mBinding.play.performClick();
            Dialog select = dialog(ShadowDialog.getLatestDialog(), R.id.cast);
            select.findViewById(R.id.play).performClick();
            Dialog chooser = dialog(select, R.id.recyclerView);
            RecyclerView players = chooser.findViewById(R.id.recyclerView);
            assertEquals(2, players.getAdapter().getItemCount());
            // Picking the second entry still opens watch/1006, and by then the select dialog is
            // closed.
            AppHost.find(players, "Mirror").performClick();
            AppHost.runUntil(() -> AppHost.current() instanceof PlayerWebViewActivity, 5000);
            assertEquals(url("watch/1006"), AppHost.current().getIntent().getStringExtra("url"));
            assertFalse(select.isShowing());
        } finally {
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    @Test
    public void aDownloadedFilePlaysFromDiskInsteadOfItsStream() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        AppHost.network(ConnectivityManager.TYPE_WIFI);
        FilePlayer downloaded = new FilePlayer();
        // An empty file at the path DropPlayUtil gives for 1001's 720p file; only its existence
        // matters.
        downloaded.setUrl("1001_720.dat");
        File file = new File(DropPlayUtil.getDownloadedVideoPath(downloaded));
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());

        watch(open(main, "1001"));
        VideoItem item = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
        // The 720p stream now points at the file on disk, while 1080p keeps its served value.
        assertEquals(file.getPath(), item.getVideoStreams().get(0).getUrl());
        assertEquals("1001_1080.dat", item.getVideoStreams().get(1).getUrl());
    }

    @Test
    public void offlineSaysSoAndTheFirstWatchOnMobileDataWarnsOnce() throws Exception {
        DetailFragment detail = open(FirstLaunchTest.firstLaunch(), "1001");
        // Offline is set after the screen has loaded, so only Play is refused, with the
        // no_internet toast.
        AppHost.network(-1);
        detail.mBinding.play.performClick();
        assertEquals(detail.getString(brameno.library.R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // On mobile data Play first shows a warning dialog, found by R.id.action, and records that
        // the first watch happened.
        AppHost.network(ConnectivityManager.TYPE_MOBILE);
        Dialog before = ShadowDialog.getLatestDialog();
        detail.mBinding.play.performClick();
        Dialog warning = dialog(before, R.id.action);
        assertTrue(AppHost.find(warning.getWindow().getDecorView(), detail.getString(R.string.msg_warning_data_cost)) != null);
        assertTrue(brameno.library.base.MyApplication.getSettingApp().isClickedWatchFirstTime());
        warning.findViewById(R.id.action).performClick();
        assertFalse(warning.isShowing());
        // Once dismissed with its action, the warning does not return: the next Play goes straight
        // to the select-player dialog that watch expects.
        assertTrue(watch(detail) instanceof ExoVideoViewActivity);
    }

    /** More, Report, a reason, the robot box, Send. */
    static Fragment report(DetailFragment detail, boolean robot) throws Exception {
        // Each step waits for its fragment by tag before tapping into it: MoreActionsFragment in
        // the detail's child manager, ReportFragment in the sheet's own.
        detail.mBinding.actionButtons.findViewById(R.id.more).performClick();
        AppHost.runUntil(() -> detail.getChildFragmentManager().findFragmentByTag("MoreActionsFragment") != null, 5000);
        Fragment more = detail.getChildFragmentManager().findFragmentByTag("MoreActionsFragment");
        more.getView().findViewById(R.id.report).performClick();
        AppHost.runUntil(() -> more.getChildFragmentManager().findFragmentByTag("ReportFragment") != null, 5000);
        Fragment report = more.getChildFragmentManager().findFragmentByTag("ReportFragment");
        AppHost.find(report.getView(), "Video does not play").performClick();
        ((CheckBox) report.getView().findViewById(R.id.robot)).setChecked(robot);
        report.getView().findViewById(R.id.send).performClick();
        return report;
    }

    @Test
    public void aReportNeedsTheRobotBoxAndReachesTheServer() throws Exception {
        DetailFragment detail = open(FirstLaunchTest.firstLaunch(), "1001");
        Fragment report = report(detail, false);
        // With the box unchecked, Send only toasts pls_check_me and the report stays open for a
        // second try.
        assertEquals(detail.getString(R.string.pls_check_me), ShadowToast.getTextOfLatestToast());

        ((CheckBox) report.getView().findViewById(R.id.robot)).setChecked(true);
        report.getView().findViewById(R.id.send).performClick();
        String thanks = detail.getString(R.string.msg_after_submitted_report_movix);
        AppHost.runUntil(() -> thanks.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
        // After the thank-you toast the More actions sheet is gone.
        assertNull(detail.getChildFragmentManager().findFragmentByTag("MoreActionsFragment"));
    }

    @Test
    public void aMovieTheServerDoesNotKnowHidesTheTrailersAndItsReportIsRefused() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        Movix unknown = movie("1001");
        // A copy of 1001 stored under id 1099, a movie the server has no entry for.
        unknown.setId("1099");
        save(unknown);
        DetailFragment detail = open(main, "1099");
        assertFalse(detail.mBinding.trailer.isShown());
        // With no server detail, trailers stay hidden and the pager holds only the featured
        // backdrop.
        assertEquals(1, detail.mBinding.viewPager.getAdapter().getCount());

        Fragment report = report(detail, true);
        String failed = detail.getString(R.string.msg_report_failed);
        AppHost.runUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // A refused report keeps its fragment open.
        assertTrue(report.isAdded());
    }
}
