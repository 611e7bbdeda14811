package king.lion.hd;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program the way Android would: the application, then the launcher activity, on
 * Robolectric. It prints what the screen shows, taps Start on a first start, and prints the next
 * screen. It is no test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        AppHost.startServer();
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        Activity splash = AppHost.show(launch);
        print(splash);
        if (splash.findViewById(R.id.btnStart).isShown()) {
            System.out.println("> tap Start");
            splash.findViewById(R.id.btnStart).performClick();
        }
        Activity next = AppHost.runUntil(() -> false, 15000);
        if (next != null) {
            print(next);
        } else {
            print(splash);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        System.out.print(AppHost.screenText(activity));
    }
}
