/*
 * Handles a click on an ad image. It opens the ad's link through the host fragment, reports a
 * click action, finishes the hosting activity and hands the trace record to ConsumedTraceStore.
 * The two constructors are told apart by argument order and set mode 0 for AdShowFragment or mode
 * 1 for AdCountdownFragment. The modes differ only in whether the link is opened before or after
 * the report is launched.
 */
package ad.ui;

import android.view.View;

import com.lark.shadow.core.runtime.ShadowActivity;

import ad.bean.AdData;
import ad.record.AdRecord;
import ad.trace.ConsumedTraceStore;
import ad.trace.ReportActionTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AdClickListener implements View.OnClickListener {
    public final AdBaseFragment host;
    public final AdData data;
    public final AdRecord trace;
    /**
     * Set by the constructor, never by the caller: the (host, data, trace) form gives 0 and the
     * (data, host, trace) form gives 1.
     */
    public final int mode;

    public AdClickListener(AdShowFragment host, AdData data, AdRecord trace) {
        this.host = host;
        this.data = data;
        this.trace = trace;
        this.mode = 0;
    }

    public AdClickListener(AdData data, AdCountdownFragment host, AdRecord trace) {
        this.mode = 1;
        this.host = host;
        this.data = data;
        this.trace = trace;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    host.openUrl(data.linkUrl, data.openInApp);
                    // Report the click in a standalone coroutine on the default dispatcher
                    ReportActionTask task = new ReportActionTask(data.id, "click", null);
                    // GlobalScope is not tied to the fragment, so the report keeps running after
                    // finish() below tears the fragment down.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

                    // The host's activity must be a ShadowActivity, or this cast throws
                    // ClassCastException before the activity is finished and the trace consumed.
                    ShadowActivity activity = (ShadowActivity) host.requireActivity();
                    activity.finish();
                    ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                }
                break;
            default:
                {
                    // Report the click in a standalone coroutine on the default dispatcher
                    ReportActionTask task = new ReportActionTask(data.id, "click", null);
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

                    host.openUrl(data.linkUrl, data.openInApp);
                    ShadowActivity activity2 = (ShadowActivity) host.requireActivity();
                    activity2.finish();
                    ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                }
        }
    }
}
