/*
 * Robolectric tests that drive the app's screens against the server started by AppHost and the
 * movies kept in Realm. Each test reaches the home screen through FirstLaunchTest.firstLaunch,
 * then acts on the app by clicking views, posting EventBus events, or writing Realm rows through
 * short-lived RealmDAO instances. It runs the main looper with AppHost.runUntil and checks started
 * intents, toasts, stored rows and the titles that the lists' own adapters bind. Tests share the
 * server process, the Config singleton and the Realm store, so the helpers that read Config
 * (movie, the banner links) are used only after home() has loaded it.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.internal.app.hd.dao.model.SearchHistory;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.services.MovixUpdateIntentService;
import com.facebook.internal.app.hd.ui.activities.DetailActivity;
import com.facebook.internal.app.hd.ui.activities.MainActivity;
import com.facebook.internal.app.hd.ui.activities.MoreActivity;
import com.facebook.internal.app.hd.ui.activities.NewAppActivity;
import com.facebook.internal.app.hd.ui.activities.NotificationActivity;
import com.facebook.internal.app.hd.ui.activities.SearchActivity;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;
import com.facebook.internal.app.hd.ui.views.RecyclerMoviesView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.model.RealmBlockQuery;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.realm.RealmDAO;

/**
 * Home rows, the "More" lists, movie search, favourites and recents, sharing, deep links, banners
 * and the refresh of movies by id, on the server stand-in and the bundled catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * AppHost.startServer returns at once when a server was already started in this JVM or
     * something answers on its port, so each test class can call it and only one process runs.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * runUntil gives up silently after five seconds, so a home screen whose genres never show
     * surfaces as a failing assertion later, not here.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = (MainActivity) FirstLaunchTest.firstLaunch();
        AppHost.runUntil(() -> main.findViewById(R.id.genres).isShown(), 5000);
        return main;
    }

    /**
     * Returns null when no fragment carries this tag.
     */
    private static Fragment homeFragment(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
    }

    /**
     * The id must belong to a RecyclerMoviesView, or the cast throws; the inner list comes from
     * its binding.
     */
    private static RecyclerView rowList(Activity activity, int row) {
        return ((RecyclerMoviesView) activity.findViewById(row)).getBinding().recyclerView;
    }

    /** The titles of a list, each row bound as the list binds it, without the year. */
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Builds and binds a fresh holder for each position rather than reading the list's
        // children, so rows the list has not laid out still count; a list with no adapter gives an
        // empty result.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.title);
            // The pattern removes only a trailing " (digits)", so "Night Ledger (2019)" becomes
            // "Night Ledger", and a title without a year is left as it is.
            titles.add(title.getText().toString().replaceAll(" \\(\\d+\\)$", ""));
        }
        return titles;
    }

    /** The list of the SearchFragment that a More or Search screen shows. */
    private static RecyclerView searchList(Activity activity) {
        // Relies on the layout order: the list is the third child, at index 2, of the group with
        // this id.
        ViewGroup search = activity.findViewById(R.id.recyclerView);
        return (RecyclerView) search.getChildAt(2);
    }

    private static Intent nextStarted() {
        // Each call pops one intent from the shadow's queue, and it returns null when none is
        // left. runUntil also pops and shows started activities, so a test reads this before
        // running the looper.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String sharedText(Intent chooser) {
        // Fails unless the intent is a chooser; the shared text sits in the intent that the
        // chooser wraps.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Activity openAndShow(View button, Class<? extends Activity> type) throws Exception {
        // The screen shown before the click is kept so the wait can tell a new instance of the
        // same type from the old one.
        Activity before = AppHost.current();
        button.performClick();
        // runUntil shows each activity it pops, which changes AppHost.current. It returns quietly
        // on timeout, so the assertion below reports a screen that never opened.
        AppHost.runUntil(() -> AppHost.current() != before && type.isInstance(AppHost.current()), 10000);
        assertTrue(AppHost.current() != before && type.isInstance(AppHost.current()));
        return AppHost.current();
    }

    /**
     * Opens a DAO, reads one row by id and closes it. An id with no row gives null, which the last
     * test relies on.
     */
    private static MovixSearchRealm stored(String id) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm row = dao.findById(id);
        dao.close();
        return row;
    }

    private static void save(MovixSearchRealm row) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        dao.saveOrUpdate(row);
        dao.close();
    }

    private static MovixSearchRealm movie(String id, String title, String genres, String year, boolean favorite) {
        MovixSearchRealm row = new MovixSearchRealm();
        row.setId(id);
        row.setTitle(title);
        row.setGenres(genres);
        row.setYear(year);
        row.setFavorite(favorite);
        // The poster link is built from the share prefix in Config, so Config must already be
        // loaded.
        row.setPosterImages(Config.getInstance().getApp().getShareMovix() + id + ".png");
        // Favourites take the digits of their id as their order, so "f49" gives 49 and "1006"
        // gives 1006; other movies get 0.
        row.setOrder(favorite ? Long.parseLong(id.replaceAll("\\D", "")) : 0);
        return row;
    }

    private static void type(Activity search, String text) {
        EditText bar = search.findViewById(R.id.search);
        // The assertions that follow read the list at once, without running the looper.
        bar.setText(text);
    }

    @Test
    public void homeShowsRowsBannerPromoAndGenresAndACardOpensDetail() throws Exception {
        MainActivity main = home();
        // Compared as sets, so the row's order does not matter here.
        assertEquals(new HashSet<>(Arrays.asList("Starfall Protocol", "The Iron Harbor", "Red Canyon Run")),
                new HashSet<>(titles(rowList(main, R.id.moviesAction))));
        List<String> lastUpdated = titles(rowList(main, R.id.moviesLastUpdated));
        // the newer catalogue's movie may be in already
        lastUpdated.remove("Glass Tide");
        // Only the first four are checked, in order, once the newer catalogue's movie is taken
        // out.
        assertEquals(Arrays.asList("Winter Orchard", "Night Ledger", "The Iron Harbor", "Starfall Protocol"), lastUpdated.subList(0, 4));
        // With no favourites and nothing watched yet, both rows are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.moviesMyFavorite).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.moviesRecentWatch).getVisibility());
        String screen = AppHost.screenText(main);
        assertTrue(screen.contains("New this week"));
        assertTrue(screen.contains("Share the app"));
        // One view in the genre group for each genre in Config.
        assertEquals(Config.getInstance().getGenres().size(), ((ViewGroup) main.findViewById(R.id.genreGroup)).getChildCount());

        main.findViewById(R.id.informationBannerCardView).performClick();
        // Read straight from the queue without runUntil, so the notification screen is not shown.
        assertEquals(NotificationActivity.class.getName(), nextStarted().getComponent().getClassName());

        Activity detail = openAndShow(rowList(main, R.id.moviesHorror).getChildAt(0), DetailActivity.class);
        // The first card of the horror row opens the detail of movie 1006.
        assertEquals("1006", detail.getIntent().getStringExtra("Movix_ID"));
    }

    @Test
    public void homeRowsFollowTheirFiltersAndAPullRequeries() throws Exception {
        MainActivity main = home();
        // the config's most-wanted list: Action, Sci-fi or 2019
        HashSet<String> wanted = new HashSet<>(titles(rowList(main, R.id.moviesMostWant)));
        wanted.remove("Glass Tide");
        assertEquals(new HashSet<>(Arrays.asList("The Iron Harbor", "Red Canyon Run", "Night Ledger",
                "Starfall Protocol", "Winter Orchard", "Marble Gods")), wanted);

        // A new Sci-fi movie from 2021 is saved first, so the refresh has something new to find.
        // Clearing the most-wanted list makes home fall back to its built-in filter.
        save(movie("9001", "Quiet Orbit", "Sci-fi", "2021", false));
        Config.getInstance().setMostWanted(null);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        // The listener is a private field, so reflection calls it just as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // A condition that never holds simply runs the main looper for the whole timeout.
        AppHost.runUntil(() -> false, 500);

        assertTrue(titles(rowList(main, R.id.moviesSciFi)).contains("Quiet Orbit"));
        // the built-in list: the main genres and the years 2016 to 2019
        List<String> mostWanted = titles(rowList(main, R.id.moviesMostWant));
        assertTrue(mostWanted.containsAll(Arrays.asList("Quiet Orbit", "Paper Moon Circus", "Lanterns Over Kyoto")));
        // The refresh indicator must be off once the rows have reloaded.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void toolbarButtonsSearchShareNotifyAndOpenTheDrawerAndBackAsksForARating() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.btn0).performClick();
        Intent search = nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("SEARCH_NORMAL", search.getStringExtra("SEARCH_TYPE_EXTRA"));
        // Masking the flags checks only that CLEAR_TASK is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, search.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        main.findViewById(R.id.btn1).performClick();
        String text = sharedText(nextStarted());
        assertEquals(Config.getInstance().getApp().getShareApp(), text);
        assertTrue(text.contains("http://127.0.0.1:" + AppHost.PORT + "/"));

        main.findViewById(R.id.btn2).performClick();
        assertEquals(NotificationActivity.class.getName(), nextStarted().getComponent().getClassName());

        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        View right = main.findViewById(R.id.nav_view_right);
        main.findViewById(R.id.btn3).performClick();
        // the drawer slides a step on each frame drawn
        AppHost.runUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(right);
        }, 5000);
        assertTrue(drawer.isDrawerOpen(right));

        // Back shows the rating dialog first. Its negative button lets the activity finish once
        // the looper runs.
        main.onBackPressed();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.runUntil(() -> false, 200);
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreListsARowOrAGenreInFullAndATapOpensDetail() throws Exception {
        MainActivity main = home();
        Activity action = openAndShow(((RecyclerMoviesView) main.findViewById(R.id.moviesAction)).getBinding().btnMore, MoreActivity.class);
        assertEquals(Arrays.asList("Starfall Protocol", "The Iron Harbor", "Red Canyon Run"), titles(searchList(action)));
        assertTrue(AppHost.screenText(action).contains(action.getString(R.string.action_movies)));
        // A More screen opened from a row hides the search box.
        assertFalse(action.findViewById(R.id.search).isShown());

        // clickable climbs from the text view that shows "Comedy" to the nearest ancestor with a
        // click listener, which is the genre chip.
        Activity genre = openAndShow(AppHost.clickable(main.findViewById(R.id.genreGroup), "Comedy"), MoreActivity.class);
        assertEquals(Arrays.asList("Laugh Track", "Seventh Street Heist"), titles(searchList(genre)));

        // The first card in the Comedy list opens the detail of movie 1012.
        Activity detail = openAndShow(searchList(genre).getChildAt(0).findViewById(R.id.card), DetailActivity.class);
        assertEquals("1012", detail.getIntent().getStringExtra("Movix_ID"));
    }

    @Test
    public void aFullListOffersSortingFromFortyMovies() throws Exception {
        home();
        // i runs from 10 to 48, which gives 39 favourites, "f10" to "f48", with years from 2039
        // down to 2001 and orders 10 to 48.
        for (int i = 10; i < 49; i++) {
            save(movie("f" + i, "Fav " + i, "Drama", String.valueOf(2049 - i), true));
        }
        // Shows home again so its favourites row reloads with the new rows.
        MainActivity again = (MainActivity) AppHost.show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View more = ((RecyclerMoviesView) again.findViewById(R.id.moviesMyFavorite)).getBinding().btnMore;
        assertTrue(more.isShown());

        Activity list39 = openAndShow(more, MoreActivity.class);
        assertEquals(39, searchList(list39).getAdapter().getItemCount());
        // With 39 movies the sort keys stay hidden.
        assertFalse(list39.findViewById(R.id.keyGroup).isShown());

        // The 40th favourite, with order 49 and year 2000, brings the sort keys in and comes
        // first, since it has the highest order.
        save(movie("f49", "Fav 49", "Drama", "2000", true));
        Activity list40 = openAndShow(more, MoreActivity.class);
        assertEquals("Fav 49", titles(searchList(list40)).get(0));
        ViewGroup keys = list40.findViewById(R.id.keyGroup);
        assertTrue(keys.isShown());
        // choices count once the list is ready
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup orders = list40.findViewById(R.id.orderGroup);
        assertEquals(list40.getString(R.string.sort_ascending), ((TextView) orders.getChildAt(1)).getText().toString());
        // Ascending puts the lowest order first: "Fav 10", with order 10.
        orders.getChildAt(1).performClick();
        assertEquals("Fav 10", titles(searchList(list40)).get(0));
        assertEquals(list40.getString(R.string.year), ((TextView) keys.getChildAt(2)).getText().toString());
        // Sorting by year while ascending puts the oldest year first: "Fav 49", from 2000, ahead
        // of "Fav 48", from 2001.
        keys.getChildAt(2).performClick();
        assertEquals("Fav 49", titles(searchList(list40)).get(0));
    }

    @Test
    public void searchFiltersTitleGenresAndYearInAnyCaseByVotes() throws Exception {
        MainActivity main = home();
        Activity search = openAndShow(main.findViewById(R.id.btn0), SearchActivity.class);
        // Before anything is typed the list is empty. Clearing the text at the end empties it
        // again rather than listing everything.
        assertEquals(0, searchList(search).getAdapter().getItemCount());
        // Mixed case still matches the Action genre, and the three titles come back in this fixed
        // order.
        type(search, "AcTiOn");
        assertEquals(Arrays.asList("Starfall Protocol", "The Iron Harbor", "Red Canyon Run"), titles(searchList(search)));
        // A year matches too, giving the two 2016 movies.
        type(search, "2016");
        assertEquals(Arrays.asList("Seventh Street Heist", "Paper Moon Circus"), titles(searchList(search)));
        type(search, "harbor");
        assertEquals(Collections.singletonList("The Iron Harbor"), titles(searchList(search)));
        type(search, "zzz");
        assertEquals(0, searchList(search).getAdapter().getItemCount());
        type(search, "");
        assertEquals(0, searchList(search).getAdapter().getItemCount());
    }

    @Test
    public void searchLeavesOutTheConfigsBlockListAndKeepsTermsOfThreeLetters() throws Exception {
        MainActivity main = home();
        // Leaves out every movie whose genres contain "thriller", which drops "The Iron Harbor"
        // from the three Action titles found above.
        RealmBlockQuery block = new RealmBlockQuery();
        block.setFieldName("genres");
        block.setValue("thriller");
        block.setContains(true);
        Config.getInstance().setRealmBlockQueries(Collections.singletonList(block));

        main.findViewById(R.id.btn0).performClick();
        Intent intent = nextStarted();
        // The activities are built directly on controllers so that each can be destroyed at a
        // chosen point, which is when the typed term is saved. All three reuse the same search
        // intent.
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        type(first.get(), "action");
        assertEquals(Arrays.asList("Starfall Protocol", "Red Canyon Run"), titles(searchList(first.get())));
        first.pause().stop().destroy();
        ActivityController<SearchActivity> second = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        // A two-letter term is typed here and then left out of the history.
        type(second.get(), "ac");
        second.pause().stop().destroy();

        // Only the three-letter term from the first screen is kept.
        assertEquals(Collections.singletonList("action"), SearchHistory.getCache().getArraySearch());
        // Shown through AppHost, the third screen offers the kept term as its first chip.
        Activity third = AppHost.show(intent);
        ViewGroup chips = third.findViewById(R.id.chipGroup);
        assertEquals("action", ((TextView) chips.getChildAt(0)).getText().toString());
    }

    @Test
    public void favouritesFromTheSheetAndTheDetailButtonShowOnHomeNewestFirst() throws Exception {
        MainActivity main = home();
        // A long press on the first horror card, movie 1006, opens the sheet that the home
        // fragment's child manager tags "ReportFragment".
        rowList(main, R.id.moviesHorror).getChildAt(0).performLongClick();
        AppHost.runUntil(() -> false, 300);
        DialogFragment sheet = (DialogFragment) homeFragment(main).getChildFragmentManager().findFragmentByTag("ReportFragment");
        sheet.getDialog().findViewById(R.id.addToFavorite).performClick();
        AppHost.runUntil(() -> false, 300);
        assertEquals(main.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast());
        // The sheet's button stores the favourite flag in Realm and shows the toast.
        assertTrue(stored("1006").isFavorite());
        assertEquals(Collections.singletonList("The Hollow Choir"), titles(rowList(main, R.id.moviesMyFavorite)));

        // Two more favourites are added through the detail screen's button.
        for (String id : new String[]{"1002", "1011"}) {
            Activity detail = AppHost.show(new Intent(main, DetailActivity.class).putExtra("Movix_ID", id));
            detail.findViewById(R.id.favorite).performClick();
            assertTrue(stored(id).isFavorite());
        }
        Activity detail = AppHost.show(new Intent(main, DetailActivity.class).putExtra("Movix_ID", "1006"));
        // Pressing the same button on 1006 again takes its favourite flag off.
        detail.findViewById(R.id.favorite).performClick();
        assertFalse(stored("1006").isFavorite());

        MainActivity again = (MainActivity) AppHost.show(new Intent(main, MainActivity.class));
        // The new home screen lists the two remaining favourites in this order, without 1006.
        assertEquals(Arrays.asList("Marble Gods", "Lanterns Over Kyoto"), titles(rowList(again, R.id.moviesMyFavorite)));
    }

    @Test
    public void watchedMoviesShowInRecentsNewestFirst() throws Exception {
        MainActivity main = home();
        stored("1004").getMovix().saveRecentMovix();
        // Keeps the two saves a few milliseconds apart, so an order that follows save time
        // separates them.
        Thread.sleep(5);
        stored("1009").getMovix().saveRecentMovix();
        MainActivity again = (MainActivity) AppHost.show(new Intent(main, MainActivity.class));
        assertEquals(Arrays.asList("Seventh Street Heist", "Paper Moon Circus"), titles(rowList(again, R.id.moviesRecentWatch)));
        // With only two watched movies the row's More button stays invisible.
        assertEquals(View.INVISIBLE, ((RecyclerMoviesView) again.findViewById(R.id.moviesRecentWatch)).getBinding().btnMore.getVisibility());

        // The drawer's "recent watch" entry opens the same two movies as a full list.
        Activity list = openAndShow(AppHost.clickable(again.findViewById(R.id.nav_view_right), again.getString(R.string.recent_watch)), MoreActivity.class);
        assertEquals(Arrays.asList("Seventh Street Heist", "Paper Moon Circus"), titles(searchList(list)));
    }

    @Test
    public void detailSharesTheMovieWithTheConfigsLink() throws Exception {
        MainActivity main = home();
        Activity detail = AppHost.show(new Intent(main, DetailActivity.class).putExtra("Movix_ID", "1007"));
        detail.findViewById(R.id.share).performClick();
        // The shared text is the title, a space, then the config's share link ending in the
        // movie's id.
        assertEquals("Starfall Protocol http://127.0.0.1:" + AppHost.PORT + "/movix/1007", sharedText(nextStarted()));
    }

    @Test
    public void aLinkToAKnownMovieOpensItsDetailThroughTheSplash() throws Exception {
        home();
        // A link built from the config's share prefix plus a known id, 1005.
        Uri link = Uri.parse(Config.getInstance().getApp().getShareMovix() + "1005");
        AppHost.show(new Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        // The splash screen goes on to the detail screen; up to 15 seconds are allowed for it.
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 15000);
        assertEquals("1005", AppHost.current().getIntent().getStringExtra("Movix_ID"));
    }

    @Test
    public void aLinkToAnUnknownOrNoMovieOpensOnlyHome() throws Exception {
        home();
        // Each pair holds a link and the deep-link extra that home should get: the unknown id, or
        // null for a link with no movie.
        String[][] links = {{Config.getInstance().getApp().getShareMovix() + "9999", "9999"}, {"http://127.0.0.1/", null}};
        for (String[] link : links) {
            AppHost.show(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0]), RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
            AppHost.runUntil(() -> AppHost.current() instanceof MainActivity, 15000);
            // Running on for a further 1.5 seconds checks that nothing moves away from home
            // afterwards.
            AppHost.runUntil(() -> false, 1500);
            assertTrue(AppHost.current() instanceof MainActivity);
            assertEquals(link[1], AppHost.current().getIntent().getStringExtra("EXTRA_DEEPLINK"));
        }
    }

    private static TargetInformationBanner banner(String actionType, String appCategory, String item) {
        TargetInformationBanner banner = new TargetInformationBanner();
        banner.setActionType(actionType);
        banner.setAppCategory(appCategory);
        banner.setItem(item);
        return banner;
    }

    private static Intent click(TargetInformationBanner banner) {
        // The intent is read right after posting, without running the looper.
        EventBus.getDefault().post(new TargetMessageClickEventBus(banner));
        return nextStarted();
    }

    @Test
    public void eachBannerTargetDoesItsAction() throws Exception {
        MainActivity main = home();
        String store = "market://details?id=" + main.getPackageName();
        assertEquals(store, click(banner("app", "rate_app", "")).getDataString());
        assertEquals(store, click(banner("app", "update_app", "")).getDataString());
        assertEquals("market://details?id=com.example.animeguide", click(banner("app", "new_app", "com.example.animeguide")).getDataString());
        assertEquals(NotificationActivity.class.getName(), click(banner("app", "open_notification", "")).getComponent().getClassName());
        assertEquals(NewAppActivity.class.getName(), click(banner("app", "more_app", "")).getComponent().getClassName());
        assertEquals(Config.getInstance().getApp().getShareApp(), sharedText(click(banner("app", "share_app", ""))));
        assertEquals("http://example.com/news", click(banner("url", null, "example.com/news")).getDataString());
        assertEquals("https://example.com/a", click(banner("url", null, "https://example.com/a")).getDataString());
        // An empty URL starts nothing, so the queue gives null.
        assertNull(click(banner("url", null, "")));

        RecyclerView promote = main.findViewById(R.id.promoteView);
        // The first promo card shares the app, as the "share_app" banner does.
        promote.getChildAt(0).performClick();
        assertEquals(Config.getInstance().getApp().getShareApp(), sharedText(nextStarted()));
    }

    @Test
    public void updateByIdsRefreshesTheMoviesFromTheServerAndKeepsTheUsersFields() throws Exception {
        home();
        MovixSearchRealm stale = stored("1005");
        // The stored row is first given a wrong title and the favourite flag, so the refresh can
        // be seen restoring the one and keeping the other.
        stale.setTitle("Old title");
        stale.setFavorite(true);
        save(stale);
        // 9999 is unknown to the server; the refresh must not create a row for it.
        MovixUpdateIntentService.startByIds(RuntimeEnvironment.getApplication(), Arrays.asList("1005", "9999"), "MainActivity");
        // Polls Realm until the server's title is back, for up to ten seconds.
        AppHost.runUntil(() -> "Night Ledger".equals(stored("1005").getTitle()), 10000);
        assertEquals("Night Ledger", stored("1005").getTitle());
        assertTrue(stored("1005").isFavorite());
        assertNull(stored("9999"));
    }
}
