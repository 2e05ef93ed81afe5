package ad.trace;

import android.content.Context;

import ad.log.AdLog;
import ad.record.AdRecord;
import ad.record.AdTraceKey;
import ad.util.AppContextKt;

/** Remembers the traces of ads that were closed or clicked, in the plug-in's SharedPreferences. */
public final class ConsumedTraceStore {
    public static final ConsumedTraceStore INSTANCE = new ConsumedTraceStore();

    /** Records the trace's key as consumed. null does nothing; errors are logged, never thrown. */
    public final void consumeSafely(AdRecord record) {
        if (record == null) {
            return;
        }
        try {
            AdTraceKey key = record.key();
            AppContextKt.getAppContext().getSharedPreferences("consumed_traces", Context.MODE_PRIVATE).edit()
                    .putBoolean(key.materialId() + "/" + key.deliveryId(), true).apply();
        } catch (Exception e) {
            AdLog.log("consume trace failed: " + e);
        }
    }
}
