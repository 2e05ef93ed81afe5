// Stand-in for the host app's library: the host's id and version, read from the running app's package.
package com.lark.injector.hostlib;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class HostLib {
    public static String getAppID() { return ActivityThread.currentApplication().getPackageName(); }

    public static long getAppVersion(Context context) { return packageInfo(context).getLongVersionCode(); }

    public static String getAppVersionName(Context context) { return packageInfo(context).versionName; }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
