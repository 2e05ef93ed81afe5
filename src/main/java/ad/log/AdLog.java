/*
 * Writes debug messages to the Android log under the tag AdLog.
 */
package ad.log;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.d("AdLog", message);
    }
}
