/*
 * Gives plug-in code the application context and loads remote images into ImageViews without
 * blocking the main thread.
 */
package ad.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lark.injector.ad.AdApplication;

import java.io.InputStream;
import java.net.URL;

import ad.log.AdLog;

public final class AppContextKt {
    public static Context getAppContext() {
        // Null until AdApplication.onCreate has run.
        return AdApplication.instance;
    }

    /** Fetches and decodes the image off the main thread, then sets it on the main thread. */
    public static void loadImage(ImageView view, String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Views may only be touched on the main thread, so the decoded bitmap is posted to
                // its looper.
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                // On failure the view keeps whatever image it had.
                AdLog.log("image load failed: " + url + ": " + e);
            }
        }).start();
    }
}
