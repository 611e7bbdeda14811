/*
 * Reads the device's ANDROID_ID through the context in MyApplication.mContext, which must be set
 * before any call.
 */
package brameno.library.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;

import brameno.library.base.MyApplication;

public class DeviceProperty {

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
