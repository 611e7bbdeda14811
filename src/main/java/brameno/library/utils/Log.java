package brameno.library.utils;

/**
 * Logs through android.util.Log, tagged with the calling class and method.
 */
public class Log {

    public static void i(Object message) {
        android.util.Log.i(tag(), String.valueOf(message));
    }

    public static void d(Object message) {
        android.util.Log.d(tag(), String.valueOf(message));
    }

    /**
     * A Throwable is logged with its stack trace.
     */
    public static void e(Object message) {
        if (message instanceof Throwable) {
            android.util.Log.e(tag(), String.valueOf(message), (Throwable) message);
        } else {
            android.util.Log.e(tag(), String.valueOf(message));
        }
    }

    private static String tag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName();
    }
}
