package com.fabric.legacy;

import brameno.library.utils.Log;

/**
 * Non-fatal exception reporting. Crash reporting is a host here, so the exception is only logged.
 */
public class MyCrashlytics {

    public static void logException(Throwable throwable) {
        Log.e(throwable);
    }
}
