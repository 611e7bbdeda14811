package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.dao.PushResultDAO;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.PushNotification;
import com.facebook.internal.app.hd.ui.activities.DetailActivity;
import com.facebook.internal.app.hd.ui.activities.NotificationActivity;

import brameno.library.model.SettingApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportAndPushTest {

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
            movix.setPosterImages("http://" + AppHost.HOST + ":" + AppHost.PORT + "/img/" + id + "-poster.png");
            movies.add(movix);
        }
        push.setMovies(movies);
        return Collections.singletonMap("message", push.toJson());
    }

    private static List<String> inbox() throws Exception {
        RecyclerView list = AppHost.current().findViewById(R.id.movies).findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.runUntil(() -> false, 0);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void aMoviePushIsShownWithItsPosterAndItsTapOpensTheInboxAndDetail() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        AppHost.deliverMessage(push("New movies", "Two new movies tonight", "1013", "1002"));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.runUntil(() -> shadowOf(manager).size() > 0, 15000);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New movies", notification.extras.getString(Notification.EXTRA_TITLE));
        Context app = main.getApplicationContext();
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Two new movies tonight", ((TextView) big.findViewById(R.id.content)).getText().toString());
        assertNotNull(((ImageView) big.findViewById(com.facebook.R.id.image)).getDrawable());

        AppHost.show(shadowOf(notification.contentIntent).getSavedIntent());
        AppHost.runUntil(() -> AppHost.current() instanceof NotificationActivity, 15000);
        assertEquals(2, inbox().size());
        RecyclerView list = AppHost.current().findViewById(R.id.movies).findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.runUntil(() -> AppHost.current() instanceof DetailActivity, 15000);
        assertEquals("1013", AppHost.current().getIntent().getStringExtra("Movix_ID"));
    }

    @Test
    public void aNewTokenIsKeptAndRegisteredWithTheServer() throws Exception {
        AppHost.boot();
        AppHost.deliverToken("token-push-1");
        SettingApp setting = brameno.library.base.MyApplication.getSettingApp();
        assertEquals("token-push-1", setting.getDeviceToken());
        assertTrue(setting.isOnNewToken());
        AppHost.runUntil(() -> !setting.isOnNewToken(), 10000);
        assertFalse(setting.isOnNewToken());
    }

    private static Activity openInbox(Activity main) throws Exception {
        Activity before = AppHost.current();
        main.findViewById(R.id.btn2).performClick();
        AppHost.runUntil(() -> AppHost.current() != before && AppHost.current() instanceof NotificationActivity, 15000);
        return AppHost.current();
    }

    @Test
    public void theInboxIsEmptyUntilAPushAndListsTheNewestPushFirst() throws Exception {
        Activity main = FirstLaunchTest.firstLaunch();
        assertTrue(openInbox(main).findViewById(R.id.noData).isShown());
        AppHost.deliverMessage(push("First", "first", "9001", "9002"));
        AppHost.runUntil(() -> PushResultDAO.getResultPush(main).getMovies().size() == 2, 10000);
        AppHost.deliverMessage(push("Second", "second", "9003", "9002"));
        AppHost.runUntil(() -> PushResultDAO.getResultPush(main).getMovies().size() == 3, 10000);
        openInbox(main);
        assertEquals(Arrays.asList("Movie 9003", "Movie 9002", "Movie 9001"), inbox());
    }
}
