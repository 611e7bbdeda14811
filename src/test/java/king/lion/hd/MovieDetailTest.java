package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.activities.PlayerWebViewActivity;

/** Issue 10: a movie's detail, its trailers, watching it and reporting it. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    static Movix movie(String id) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        Movix movix = dao.findById(id).getMovix();
        dao.close();
        return movix;
    }

    static void save(Movix movix) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        dao.saveOrUpdate(new MovixSearchRealm(movix));
        dao.close();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    /** The detail screen the app opens, once the server's detail and TMDB have answered. */
    static DetailFragment shown() throws Exception {
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 10000);
        DetailFragment detail = (DetailFragment) ((FragmentActivity) AppHost.current()).getSupportFragmentManager()
                .findFragmentById(R.id.contentFragment);
        AppHost.runUntil(() -> detail.mBinding.viewPager.getAdapter() != null, 10000);
        return detail;
    }

    static DetailFragment open(Activity from, String id) throws Exception {
        ActivityHelper.openDetail(from, movie(id));
        return shown();
    }

    static void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Play, then the select-player dialog's Play. */
    static Activity watch(DetailFragment detail) throws Exception {
        detail.mBinding.play.performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cast) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.play).performClick();
        return AppHost.runUntil(() -> AppHost.current() != detail.getActivity(), 10000);
    }

    @Test
    public void detailShowsTheStoredMovieThenTheServersDetailTrailersAndTmdbMedia() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        Movix stale = movie("1001");
        stale.setRating("1.0");
        save(stale);
        View card = find(main.getWindow().getDecorView(), "The Iron Harbor (2019)");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        DetailFragment detail = shown();
        AppHost.runUntil(() -> detail.mBinding.suggestMovix.isShown(), 5000);

        String screen = AppHost.screenText(detail.getActivity());
        for (String shown : new String[]{"The Iron Harbor (2019)", "118 min", "USA", "7.4", "Thriller", "1 posters", "2 backdrops"}) {
            assertTrue(shown, screen.contains(shown + "\n"));
        }
        assertEquals("7.4", movie("1001").getRating());
        assertTrue(detail.mBinding.trailer.isShown() && detail.mBinding.relatedMovix.isShown());
        // the server's trailer and TMDB's video of the same key make one entry
        assertEquals(1, ((RecyclerView) detail.mBinding.trailer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the featured backdrop, then TMDB's two
        assertEquals(3, detail.mBinding.viewPager.getAdapter().getCount());
    }

    @Test
    public void anUnknownIdClosesTheScreenAndWithoutTmdbKeyOnlyTheFeaturedBackdropShows() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        Config.getInstance().getApp().setTmdbKey("");
        DetailFragment detail = open(main, "1001");
        assertEquals(1, detail.mBinding.viewPager.getAdapter().getCount());
        assertFalse(detail.mBinding.media.isShown());
        assertTrue(detail.mBinding.trailer.isShown());

        Activity unknown = AppHost.show(new Intent(main, DetailActivity.class).putExtra("Movix_ID", "no-such-movie"));
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void aTrailerOpensTheYouTubePlayerOnItsVideo() throws Exception {
        DetailFragment detail = open(FirstLaunchTest.firstLaunch(), "1003");
        RecyclerView trailers = detail.mBinding.trailer.findViewById(R.id.recyclerView);
        trailers.getChildAt(0).performClick();
        AtomicReference<Fragment> sheet = new AtomicReference<>();
        while (sheet.get() == null || sheet.get().getView() == null) {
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
        network(ConnectivityManager.TYPE_WIFI);
        Movix movix = movie("1001");
        movix.setLastPosition(42000);
        save(movix);
        Activity player = watch(open(main, "1001"));

        assertTrue(player instanceof ExoVideoViewActivity);
        assertEquals("The Iron Harbor\n720p\n", AppHost.screenText(player));
        VideoItem item = EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
        assertEquals(42000, item.getLastPlayPosition());
        assertEquals("1080p", item.getVideoStreams().get(1).getLabel());
        assertEquals("English", item.getSubtitles().get(0).getLabel());
        assertTrue(movie("1001").getRecent() > 0);

        movix = movie("1001");
        movix.setLastPosition(0);
        save(movix);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(player);
        AppHost.runUntil(() -> false, 200);
        assertEquals(42000, movie("1001").getLastPosition());
    }
}
