package ad.ui;

import C0.j_2;

import Z0.G_2;
import Z0.k0_2;
import Z0.v_2;
import Z0.x_2;

import android.view.View;

import com.lark.shadow.core.runtime.ShadowActivity;

import ad.bean.AdData;
import ad.record.AdRecord;
import ad.trace.ConsumedTraceStore;
import ad.trace.ReportActionTask;

public final class AdClickListener implements View.OnClickListener {
    public final AdBaseFragment host;
    public final AdData data;
    public final AdRecord trace;
    public final int mode;

    /**
     * The two constructors differ only in parameter order. This one sets mode 0 for
     * AdShowFragment; the other sets mode 1 for AdCountdownFragment.
     */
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
        // mode decides which cast is applied to host, so host must be the fragment type that
        // matches its constructor.
        switch (mode) {
            case 0:
                {
                    AdShowFragment show = (AdShowFragment) host;
                    show.openUrl(data.linkUrl, data.openInApp);
                    // Report the click in a standalone coroutine on the default dispatcher
                    ReportActionTask task = new ReportActionTask(data.id, "click", null);
                    j_2 empty = j_2.a;
                    // (3 & 1) is always 1, so empty is passed for both context arguments.
                    C0.i_2 context = x_2.f(empty, (3 & 1) != 0 ? empty : null, true);
                    f1.e_2 dispatcher = G_2.a;
                    C0.i_2 launchContext = context != dispatcher && context.f(C0.e_2.a) == null ? context.j(dispatcher) : context;
                    // The coroutine is launched from an empty context and has no parent in the
                    // fragment. Finishing the activity below therefore does not cancel the report.
                    Z0.a_2 coroutine = new k0_2(launchContext, true);
                    coroutine.Q(v_2.DEFAULT, coroutine, task);

                    ShadowActivity activity = (ShadowActivity) show.u();
                    activity.finish();
                    // trace is null when the ad carried no tracePayload, and it is passed on as
                    // is.
                    ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                }
                break;
            default:
                {
                    AdCountdownFragment countdown = (AdCountdownFragment) host;
                    // Report the click in a standalone coroutine on the default dispatcher
                    ReportActionTask task = new ReportActionTask(data.id, "click", null);
                    j_2 empty = j_2.a;
                    C0.i_2 context = x_2.f(empty, (3 & 1) != 0 ? empty : null, true);
                    f1.e_2 dispatcher = G_2.a;
                    C0.i_2 launchContext = context != dispatcher && context.f(C0.e_2.a) == null ? context.j(dispatcher) : context;
                    Z0.a_2 coroutine = new k0_2(launchContext, true);
                    coroutine.Q(v_2.DEFAULT, coroutine, task);

                    // In this branch the report is launched before the URL is opened. In mode 0
                    // the order is reversed.
                    countdown.openUrl(data.linkUrl, data.openInApp);
                    ShadowActivity activity2 = (ShadowActivity) countdown.u();
                    activity2.finish();
                    ConsumedTraceStore.INSTANCE.consumeSafely(trace);
                }
        }
    }
}
