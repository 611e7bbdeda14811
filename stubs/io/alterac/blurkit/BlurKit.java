// Stand-in for io.alterac.blurkit.BlurKit (BlurKit, RenderScript blur): a box blur in Java.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurKit {

    private static BlurKit instance;

    public static void init(Context context) {
        if (instance == null) {
            instance = new BlurKit();
        }
    }

    public static BlurKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BlurKit not initialized!");
        }
        return instance;
    }

    /**
     * Returns a blurred copy; the source may be immutable, as cached bitmaps are.
     */
    public Bitmap blur(Bitmap src, int radius) {
        // Unlike BlurKit, which blurs through RenderScript into src itself and returns src, this
        // leaves src unchanged; radius is not held to RenderScript's limit of 25.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        pass(pixels, w, h, radius, 1, w);
        pass(pixels, h, w, radius, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each channel over a window of 2 * radius + 1 pixels along every line, edges
     * repeated.
     */
    private static void pass(int[] pixels, int length, int lines, int radius, int step, int lineStep) {
        int[] line = new int[length];
        int n = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            int[] sum = new int[4];
            for (int k = -radius; k <= radius; k++) {
                add(sum, line[Math.min(Math.max(k, 0), length - 1)], 1);
            }
            for (int i = 0; i < length; i++) {
                pixels[base + i * step] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | sum[3] / n;
                add(sum, line[Math.min(i + radius + 1, length - 1)], 1);
                add(sum, line[Math.max(i - radius, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xFF);
        sum[2] += sign * (color >> 8 & 0xFF);
        sum[3] += sign * (color & 0xFF);
    }
}
