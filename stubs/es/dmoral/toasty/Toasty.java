// Stand-in for es.dmoral.toasty.Toasty (Toasty): the info and error toasts, as plain Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class Toasty {

    public static Toast info(Context context, @StringRes int message) {
        return info(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, @StringRes int message, int duration) {
        // A plain Toast, without Toasty's coloured background and icon.
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, @StringRes int message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
