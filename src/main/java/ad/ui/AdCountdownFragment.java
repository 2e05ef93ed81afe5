package ad.ui;

import C0.j_2;

import Z0.G_2;
import Z0.e0_2;
import Z0.k0_2;
import Z0.v_2;
import Z0.x_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.J_2;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.bean.AdData;
import ad.bean.AdTracePayload;
import ad.record.AdRecord;
import ad.trace.ReportActionTask;
import ad.util.AppContextKt;

public final class AdCountdownFragment extends AdBaseFragment {
    /**
     * Read by AdCloseListener in mode 1, which ignores close taps while this is false.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public AdData data;
    /**
     * Set in r and cleared in q, so it is null whenever no countdown has been started.
     */
    public k0_2 job;

    @Override
    public void m(Bundle savedInstanceState) {
        super.m(savedInstanceState);
        Bundle args = this.f;
        if (args != null) {
            data = args.getParcelable("data");
        }
    }

    @Override
    public View o(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(1141571616, container, false);
    }

    @Override
    public void q() {
        // Marks the base class callback as called
        E = true;
        // Passes the countdown job to j.o(null), then drops the reference so it is not reused.
        e0_2 j = this.job;
        if (j != null) {
            j.o(null);
        }
        this.job = null;
    }

    @Override
    public void r(View view) {
        AdData d = this.data;
        if (d != null) {
            ImageView bgImg = (ImageView) view.findViewById(1141375149);

            AdRecord adRecord = null;
            AdTracePayload payload = d.tracePayload;
            if (payload != null) {
                adRecord = payload.toAdTrace();
            }
            // Stays null when the ad has no tracePayload. Both listeners receive the same value.
            AdRecord trace = adRecord;

            AppContextKt.loadImage(bgImg, d.imageUrl);

            bgImg.setOnClickListener(new AdClickListener(d, this, trace));

            // Report the show in a standalone coroutine on the default dispatcher
            ReportActionTask task = new ReportActionTask(d.id, "show", null);
            j_2 empty = j_2.a;
            C0.i_2 context = x_2.f(empty, (3 & 1) != 0 ? empty : null, true);
            f1.e_2 dispatcher = G_2.a;
            C0.i_2 launchContext = context != dispatcher && context.f(C0.e_2.a) == null ? context.j(dispatcher) : context;
            Z0.a_2 coroutine = new k0_2(launchContext, true);
            coroutine.Q(v_2.DEFAULT, coroutine, task);

            TextView tv = (TextView) view.findViewById(1141375282);
            // The same TextView acts as the close button and is handed to CountdownTimer.
            tv.setOnClickListener(new AdCloseListener(this, trace, 1));

            // CountdownTimer starts from d.countdown. The close listener depends on finished being
            // set before it acts.
            long countdown = d.countdown;
            CountdownTimer coroutineBody = new CountdownTimer(countdown, tv, this, null);
            this.job = x_2.k(
                    J_2.e(this),
                    null,
                    coroutineBody,
                    3);
        }
    }
}
