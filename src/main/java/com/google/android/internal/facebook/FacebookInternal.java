package com.google.android.internal.facebook;

public class FacebookInternal {

    static {
        System.loadLibrary("internal-jni");
    }

    public static native String algo();

    public static native String api();

    public static native String cipher();

    public static native String test();

}
