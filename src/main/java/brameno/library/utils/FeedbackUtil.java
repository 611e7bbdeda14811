package brameno.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class FeedbackUtil {

    /**
     * Opens an email to the given address; the body ends with the app and device details.
     */
    public static void feedback(Activity activity, String packageName, String email, String subject, String body) {
        String details = "\n\n" + packageName + " " + ApplicationUtil.getVersionApp(activity)
                + "\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, (body == null ? "" : body) + details);
        activity.startActivity(intent);
    }
}
