// Stand-in for the host app's library: this device's code, its Android id.
package com.lark.injector.hostlib;

import android.app.ActivityThread;
import android.provider.Settings;

public final class DeviceCodeLib {
    public static String getCode() {
        return Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
