/*
 * Robolectric tests that drive the anime section through its real screens against a local HTTP
 * server run by AppHost, covering the home in the left drawer, search with paging, the detail,
 * episode play and a debug service. Helpers open the drawer after a first launch, tap views by
 * their text, type one letter at a time and count log lines by prefix, and tests reach their
 * screen by chaining them. The server starts once for the class; each test that stops or swaps it
 * restarts the default one in a finally block, so later tests see the usual data.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
import com.facebook.internal.app.hd.ui.activities.MainActivity;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;
import com.facebook.internal.app.tv.network.model.TvSeriesHome;
import com.facebook.internal.app.tv.services.TestApiTVIntentService;
import com.facebook.internal.app.tv.ui.activities.DetailAnimeActivity;
import com.facebook.internal.app.tv.ui.activities.SearchAnimeActivity;

import com.sun.net.httpserver.HttpServer;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnimeSectionTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The first start, then the home's menu button opens the left drawer that holds the anime home. */
    static View animeHome(String shown) throws Exception {
        return drawer(FirstLaunchTest.firstLaunch(), shown);
    }

    static View drawer(Activity main, String shown) throws Exception {
        main.findViewById(R.id.btnMenu).performClick();
        DrawerLayout layout = main.findViewById(R.id.drawerLayout);
        View drawer = main.findViewById(R.id.nav_view_left);
        // no frames are drawn here: the drawer's slide moves on as each frame would move it
        AppHost.runUntil(() -> {
            layout.computeScroll();
            // Both parts are needed: the drawer must be fully open, and the activity must show the
            // given text, for example "TV series" once the home has loaded.
            return layout.isDrawerOpen(drawer) && AppHost.screenText(main).contains(shown);
        }, 15000);
        // runUntil comes back at its limit without failing (the never-true waits below rely on
        // that), so the open state is asserted here.
        assertTrue(layout.isDrawerOpen(drawer));
        // The returned view is the anime fragment's root, so later lookups and text checks stay
        // inside the drawer's content.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.animeFragment).getView();
    }

    private static void tap(View root, String text) {
        // The search is limited to root, which is why tests pass the episode pager when tapping a
        // bare number such as "2".
        AppHost.clickable(root, text).performClick();
    }

    private static long logged(String start) {
        // Counts by prefix, so logged("doSearch") also counts "doSearch : star"; a test that
        // asserts 1 for both proves that was the only search message.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(start)).count();
    }

    private static void type(EditText field, String letters) {
        for (char c : letters.toCharArray()) {
            // Each letter is appended on its own and followed by 100 ms of main-looper time, so
            // listeners see every prefix: "star" arrives as "s", "st", "sta" and then "star".
            field.getText().append(c);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void homeInTheLeftDrawerShowsTheBlocksChipsAndPromotion() throws Exception {
        View home = animeHome("TV series");
        String text = AppHost.screenText(home);
        for (String shown : new String[]{"Latest", "Most viewed", "Action", "TV series", "Blade of the Morning Star",
                "Skyline Drifters", "Harbor Cats Cafe", "Slice of Life", "Spring 2020", "Movie", "Share the app"}) {
            assertTrue(shown, text.contains(shown));
        }
        // Besides what is on screen, the home must be kept in TvSeriesHome's cache with the Latest
        // block first; the offline test below expects the home to still show with the server
        // stopped.
        assertEquals("Latest", TvSeriesHome.getCache().getBlock_1().get(0).getLabel());
    }

    @Test
    public void offlineTheCachedHomeShowsAndPullToRefreshLoadsItAgain() throws Exception {
        // Loads the home once while online, so there is something to show after the server goes
        // away.
        animeHome("TV series");
        AppHost.stopServer();
        AppHost.network(-1);
        try {
            // A fresh start from the splash screen, now with no server and no network, must still
            // reach MainActivity.
            AppHost.show(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
            AppHost.runUntil(() -> AppHost.current() instanceof MainActivity, 10000);
            View home = drawer(AppHost.current(), "TV series");
            assertTrue(AppHost.screenText(home).contains("Blade of the Morning Star"));
            assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());

            // The new server is given the old and the new title; the checks below expect the
            // refreshed home to show the new title and not the old one.
            AppHost.startServer(AppHost.data("Blade of the Morning Star", "Blade of the Evening Star"));
            AppHost.network(ConnectivityManager.TYPE_WIFI);
            SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
            // The refresh listener is read from SwipeRefreshLayout's private mListener by
            // reflection and invoked directly, since no swipe gesture is played.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            AppHost.runUntil(() -> AppHost.screenText(home).contains("Blade of the Evening Star"), 15000);
            assertFalse(AppHost.screenText(home).contains("Blade of the Morning Star"));
        } finally {
            // Restores the default server even if an assertion failed, so later tests get the
            // usual data.
            AppHost.stopServer();
            AppHost.startServer();
        }
    }

    /** The anime home's search button opens the search screen. */
    private static Activity searchScreen() throws Exception {
        View home = animeHome("TV series");
        home.findViewById(R.id.btn0).performClick();
        AppHost.runUntil(() -> AppHost.current() instanceof SearchAnimeActivity, 10000);
        return AppHost.current();
    }

    @Test
    public void searchTypedLetterByLetterPagesToTheEnd() throws Exception {
        Activity search = searchScreen();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        type(search.findViewById(R.id.search), "star");
        // Waits for three results, one loadMore log and a hidden progress bar together; the first
        // page alone does not satisfy the condition.
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 3 && logged("loadMore") == 1
                && search.findViewById(R.id.progressBar).getVisibility() == View.GONE, 15000);
        // A condition that is never true makes runUntil spend its whole second, giving late
        // requests time to show up in the counts below.
        AppHost.runUntil(() -> false, 1000);
        String text = AppHost.screenText(search);
        assertTrue(text.contains("Blade of the Morning Star") && text.contains("Star Garden Academy") && text.contains("Falling Star Relay"));
        assertEquals(3, list.getAdapter().getItemCount());
        // With "doSearch" also at 1, the shorter prefixes "st" and "sta" logged no search of their
        // own.
        assertEquals(1, logged("doSearch : star"));
        assertEquals(1, logged("doSearch"));
        assertEquals(1, logged("loadMore"));

        search.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.search)).getText().toString());
        search.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aSearchOrNextPageAnsweredWithNothingEndsTheLoadingAndKeepsWhatIsShown() throws Exception {
        Activity search = searchScreen();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // A POST to /tv/search with a star title filter captures a real first page before the
        // server is swapped, so the stub below can replay it.
        HttpURLConnection first = (HttpURLConnection) new URL("http://" + AppHost.HOST + ":" + AppHost.PORT + "/tv/search").openConnection();
        first.setDoOutput(true);
        first.getOutputStream().write("{\"data\": {\"filter\": {\"title\": \"star\"}}}".getBytes(StandardCharsets.UTF_8));
        byte[] firstPage = first.getInputStream().readAllBytes();
        AppHost.stopServer();
        // a search answered with nothing, then the server's first page, then a next page with nothing in it
        HttpServer plain = AppHost.plainServer(AppHost.PORT, new byte[0], firstPage, new byte[0]);
        try {
            // "st" triggers the search that gets the empty answer; the list must stay at 0 and the
            // progress bar must go away.
            type(search.findViewById(R.id.search), "st");
            AppHost.runUntil(() -> logged("doSearch : st") == 1 && search.findViewById(R.id.progressBar).getVisibility() == View.GONE, 15000);
            assertEquals(0, list.getAdapter().getItemCount());
            // Appending "ar" makes "star", which gets the saved first page, and the next-page
            // request then gets the empty answer.
            type(search.findViewById(R.id.search), "ar");
            AppHost.runUntil(() -> logged("loadMore") == 1 && search.findViewById(R.id.progressBar).getVisibility() == View.GONE, 15000);
        } finally {
            plain.stop(0);
            AppHost.startServer();
        }
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());
        // The 2 items are the saved first page; the test above reaches 3 after its next page, so
        // here the empty next page added nothing and removed nothing.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void oneLetterDoesNotSearchAndALastPageAsksForNoNext() throws Exception {
        Activity search = searchScreen();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        type(search.findViewById(R.id.search), "s");
        // A full second with a one-letter query must log no search at all.
        AppHost.runUntil(() -> false, 1000);
        assertEquals(0, logged("doSearch"));
        type(search.findViewById(R.id.search), "k");
        AppHost.runUntil(() -> list.getAdapter().getItemCount() > 0, 15000);
        AppHost.runUntil(() -> false, 1000);
        assertTrue(AppHost.screenText(search).contains("Skyline Drifters"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, logged("doSearch : sk"));
        // The single result is a last page, so no next page is asked for.
        assertEquals(0, logged("loadMore"));
    }

    /** From the home's Latest block to the detail, filled by the server. */
    static Activity detail() throws Exception {
        View home = animeHome("TV series");
        tap(home, "Blade of the Morning Star");
        AppHost.runUntil(() -> AppHost.current() instanceof DetailAnimeActivity
                && AppHost.screenText(AppHost.current()).contains("Related"), 15000);
        return AppHost.current();
    }

    @Test
    public void detailShowsTheInfoEpisodesAndRelatedAndShares() throws Exception {
        Activity detail = detail();
        String text = AppHost.screenText(detail);
        for (String shown : new String[]{"Blade of the Morning Star", "Studio Kite", "Episodes", "1", "2", "3",
                "Skyline Drifters", "The Last Lantern"}) {
            assertTrue(shown, text.contains(shown));
        }
        // Harbor Cats Cafe is on the home, but it must not appear among this title's related
        // items.
        assertFalse(text.contains("Harbor Cats Cafe"));

        shadowOf(detail).clickMenuItem(R.id.menuShare);
        // Share starts a chooser, and the real ACTION_SEND intent is carried as the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Blade of the Morning Star"));
    }

    @Test
    public void detailWithTheServerDownShowsTheItemTapped() throws Exception {
        View home = animeHome("TV series");
        // With the server stopped after the home loaded, the detail must still show the tapped
        // title but no Episodes section.
        AppHost.stopServer();
        try {
            tap(home, "Skyline Drifters");
            AppHost.runUntil(() -> AppHost.current() instanceof DetailAnimeActivity
                    && AppHost.current().findViewById(R.id.progressBar).getVisibility() == View.GONE, 15000);
            String text = AppHost.screenText(AppHost.current());
            assertTrue(text.contains("Skyline Drifters"));
            assertFalse(text.contains("Episodes"));
        } finally {
            AppHost.startServer();
        }
    }

    @Test
    public void anEpisodePlaysWithItsTitleAndNumber() throws Exception {
        Activity detail = detail();
        // Wi-Fi is set first; the offline test below shows that with no network or on mobile data
        // an episode tap stops at a toast or a dialog instead of playing.
        AppHost.network(ConnectivityManager.TYPE_WIFI);
        tap(detail.findViewById(R.id.episodePager), "2");
        AppHost.runUntil(() -> AppHost.current() instanceof ExoVideoViewActivity, 15000);
        String text = AppHost.screenText(AppHost.current());
        assertTrue(text, text.contains("Blade of the Morning Star [ep:2]"));
        assertTrue(text, text.contains("720p"));
        // The player's video item is read from the sticky NativePlayerEventBus event, which must
        // still be held after the player opened.
        SimpleSubtitle subtitle = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem().getSubtitles().get(0);
        assertEquals("English", subtitle.getLabel());
        assertTrue(subtitle.getUrl().endsWith("/sub/2001-02-english.srt"));
    }

    @Test
    public void offlineFirstWatchOnMobileAndNoPlayerStopThePlay() throws Exception {
        Activity detail = detail();
        View episodes = detail.findViewById(R.id.episodePager);
        // -1 is passed where other calls pass a ConnectivityManager type, and the tap must then
        // end with the no-internet toast.
        AppHost.network(-1);
        tap(episodes, "1");
        AppHost.runUntil(() -> false, 1000);
        assertEquals(detail.getString(brameno.library.R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // On mobile data, the first tap sets the watch-first-time setting and shows a warning
        // dialog.
        AppHost.network(ConnectivityManager.TYPE_MOBILE);
        tap(episodes, "1");
        AppHost.runUntil(() -> false, 1000);
        assertTrue(brameno.library.base.MyApplication.getSettingApp().isClickedWatchFirstTime());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.dismiss();

        tap(episodes, "3");
        // The condition requires a dialog other than the dismissed warning, so the stale one
        // cannot satisfy it; episode 3 must bring a not-available message while the detail stays
        // in front.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != warning
                && AppHost.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Not available yet"), 15000);
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        String text = AppHost.screenText(message.getWindow().getDecorView());
        assertTrue(text, text.contains("Not available yet") && text.contains("can't be played yet"));
        assertTrue(AppHost.current() instanceof DetailAnimeActivity);
    }

    @Test
    public void theDebugServiceRunsTheHomeRequestWhenStarted() throws Exception {
        FirstLaunchTest.firstLaunch();
        TestApiTVIntentService.start(RuntimeEnvironment.getApplication());
        // The service's log tag must start with its class name, and one of its messages must
        // contain a home title from the server.
        AppHost.runUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("TestApiTVIntentService")
                && l.msg.contains("Blade of the Morning Star")), 15000);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("TestApiTVIntentService")
                && l.msg.contains("Blade of the Morning Star")));
    }
}
