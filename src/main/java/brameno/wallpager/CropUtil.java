package brameno.wallpager;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.StringRes;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Fixed source and destination files in the cache directory for cropping a wallpaper, and the
 * crop screen options.
 */
public class CropUtil {

    public static File getCropSourceFile(Context context) {
        return new File(context.getCacheDir(), "crop_source.png");
    }

    public static File getCropDestinationFile(Context context) {
        return new File(context.getCacheDir(), "crop_destination.png");
    }

    public static Uri getCropSourceUri(Context context) {
        return Uri.fromFile(getCropSourceFile(context));
    }

    public static Uri getCropDestinationUri(Context context) {
        return Uri.fromFile(getCropDestinationFile(context));
    }

    public static void deleteSourceAndDestinationFile(Context context) {
        getCropSourceFile(context).delete();
        getCropDestinationFile(context).delete();
    }

    public static UCrop.Options getCropOptions(Context context, int toolbarColor, @StringRes int title) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(toolbarColor);
        options.setToolbarTitle(context.getString(title));
        return options;
    }
}
