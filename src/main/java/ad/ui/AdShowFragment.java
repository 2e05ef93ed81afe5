package ad.ui;

import C0.j_2;

import Z0.G_2;
import Z0.k0_2;
import Z0.v_2;
import Z0.x_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ad.bean.AdData;
import ad.bean.AdTracePayload;
import ad.record.AdRecord;
import ad.trace.ReportActionTask;
import ad.util.AppContextKt;

public final class AdShowFragment extends AdBaseFragment {
    public AdData data;

    @Override
    public void m(Bundle savedInstanceState) {
        super.m(savedInstanceState);
        // With no arguments or no "data" entry, data stays null and r sets up nothing.
        Bundle args = this.f;
        if (args != null) {
            data = args.getParcelable("data");
        }
    }

    @Override
    public View o(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(1141571615, container, false);
    }

    @Override
    public void r(View view) {
        AdData d = this.data;
        if (d != null) {
            // Report the show in a standalone coroutine on the default dispatcher
            ReportActionTask task = new ReportActionTask(d.id, "show", null);
            j_2 empty = j_2.a;
            C0.i_2 context = x_2.f(empty, (3 & 1) != 0 ? empty : null, true);
            f1.e_2 dispatcher = G_2.a;
            C0.i_2 launchContext = context != dispatcher && context.f(C0.e_2.a) == null ? context.j(dispatcher) : context;
            Z0.a_2 coroutine = new k0_2(launchContext, true);
            coroutine.Q(v_2.DEFAULT, coroutine, task);

            ImageView bgImg = (ImageView) view.findViewById(1141375149);
            AdTracePayload payload = d.tracePayload;
            // The click and close listeners share one trace, so whichever fires first finishes the
            // activity and consumes it.
            AdRecord trace = null;
            if (payload != null) {
                trace = payload.toAdTrace();
            }
            AppContextKt.loadImage(bgImg, d.imageUrl);

            bgImg.setOnClickListener(new AdClickListener(this, d, trace));

            ImageView closeBtn = (ImageView) view.findViewById(1141375155);
            closeBtn.setOnClickListener(new AdCloseListener(this, trace, 0));
        }
    }
}
