package brameno.library.utils;

import android.content.Context;

/**
 * Text files in the app's private files folder.
 */
public class FileManager {

    /**
     * Null when the file is missing or cannot be read.
     */
    public static String readTextFileInContext(Context context, String fileName) {
        return Utils.readTextFileInContext(context, fileName);
    }

    public static void writeTextToFileInContext(Context context, String fileName, String text) {
        Utils.writeTextToFileInContext(context, fileName, text);
    }
}
