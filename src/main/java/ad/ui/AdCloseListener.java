/*
 * Closes the ad activity when a close control is tapped and passes the trace to
 * ConsumedTraceStore. Mode 0 closes at once; any other mode treats the host as an
 * AdCountdownFragment and ignores taps until its finished flag is true.
 */
package ad.ui;

import android.view.View;

import com.lark.shadow.core.runtime.ShadowActivity;

import ad.record.AdRecord;
import ad.trace.ConsumedTraceStore;

public final class AdCloseListener implements View.OnClickListener {
    public final AdBaseFragment host;
    public final AdRecord trace;
    public final int mode;

    public AdCloseListener(AdBaseFragment host, AdRecord trace, int mode) {
        this.mode = mode;
        this.host = host;
        this.trace = trace;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ShadowActivity activity = (ShadowActivity) host.requireActivity();
                activity.finish();
                ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                break;
            default:
                // Any non-zero mode requires an AdCountdownFragment host, or this cast throws.
                AdCountdownFragment countdown = (AdCountdownFragment) host;
                if (countdown.finished.get()) {
                    ShadowActivity activity2 = (ShadowActivity) countdown.requireActivity();
                    activity2.finish();
                    ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                }
        }
    }
}
