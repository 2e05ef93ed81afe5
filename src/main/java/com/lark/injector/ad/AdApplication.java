/*
 * Publishes the running application in a static field for code without a Context.
 */
package com.lark.injector.ad;

import android.app.Application;

public class AdApplication extends Application {
    public static AdApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
