/*
 * Loads the native library internal-jni when the class is first used and exposes three
 * string-returning functions whose values come from that library.
 */
package com.facebook.ads.internal;

public class MobileInternal {

    static {
        System.loadLibrary("internal-jni");
    }

    public static native String data();

    public static native String store();

    public static native String url();

}
