/*
 * Shows a static image ad with a separate close button. It reads AdData from the "data" argument
 * and reports a show as soon as the view exists. It then loads the image and wires the mode 0
 * click listener to the image and the mode 0 close listener to the close button. Both listeners
 * share one trace record built from the ad's tracePayload.
 */
package ad.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lark.injector.ad.R;

import ad.bean.AdData;
import ad.bean.AdTracePayload;
import ad.record.AdRecord;
import ad.trace.ReportActionTask;
import ad.util.AppContextKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AdShowFragment extends AdBaseFragment {
    public AdData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no "data" entry, data stays null and onViewCreated sets up nothing.
        Bundle args = getArguments();
        if (args != null) {
            data = args.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_show, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AdData d = this.data;
        if (d != null) {
            // Report the show in a standalone coroutine on the default dispatcher
            ReportActionTask task = new ReportActionTask(d.id, "show", null);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

            ImageView bgImg = view.findViewById(R.id.ad_image);
            AdTracePayload payload = d.tracePayload;
            // Null when tracePayload is absent; the same record, or null, goes to both listeners.
            AdRecord trace = null;
            if (payload != null) {
                trace = payload.toAdTrace();
            }
            AppContextKt.loadImage(bgImg, d.imageUrl);

            bgImg.setOnClickListener(new AdClickListener(this, d, trace));

            ImageView closeBtn = view.findViewById(R.id.ad_close);
            // Mode 0 closes on the first tap, since no countdown gates this button.
            closeBtn.setOnClickListener(new AdCloseListener(this, trace, 0));
        }
    }
}
