package brameno.library.utils;

import android.content.Context;
import android.widget.Toast;

import brameno.library.R;

public class InternetUtil {

    public static void showNoInternet(Context context) {
        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
    }
}
