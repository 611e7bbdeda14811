/*
 * Formats byte counts and numbers as display text.
 */
package brameno.library.utils;

import java.text.DecimalFormat;
import java.util.Locale;

public class ConvertValueUtil {

    /**
     * For example "12.3 MB / 700.0 MB".
     */
    public static String getProgressDisplayLine(long currentOffset, long totalLength) {
        // 1048576 bytes make one MB, and Locale.US keeps a dot as the decimal mark; 12897485 of
        // 734003200 bytes reads "12.3 MB / 700.0 MB".
        return String.format(Locale.US, "%.1f MB / %.1f MB", currentOffset / 1048576f, totalLength / 1048576f);
    }

    public static String convertNumberFormat(String pattern, long value) {
        return new DecimalFormat(pattern).format(value);
    }
}
