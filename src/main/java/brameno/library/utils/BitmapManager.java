/*
 * File helpers for bitmaps: write one compressed to a path, decode one from a path, and scale one
 * to fit a square.
 */
package brameno.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapManager {

    public static boolean saveBitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the best for lossy formats and ignored by PNG; try-with-resources
            // closes the stream either way.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e(e);
            return false;
        }
    }

    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Scales the bitmap to fit in maxSize x maxSize, keeping its aspect ratio.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float maxSize, boolean filter) {
        // The smaller ratio keeps both sides within maxSize: 2000 x 1000 with maxSize 500 gives
        // 0.25, so 500 x 250. A smaller bitmap is scaled up.
        float ratio = Math.min(maxSize / bitmap.getWidth(), maxSize / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(ratio * bitmap.getWidth()),
                Math.round(ratio * bitmap.getHeight()), filter);
    }
}
