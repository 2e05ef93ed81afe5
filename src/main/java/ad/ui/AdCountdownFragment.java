/*
 * Shows an image ad with a countdown text that also serves as the close control. The AdData
 * arrives as the "data" Parcelable argument in onCreate. onViewCreated loads the image, attaches
 * the mode 1 click listener to the image and the mode 1 close listener to the text, reports a
 * show, and starts a CountdownTimer coroutine in the fragment's lifecycle scope. onDestroyView
 * cancels that coroutine.
 */
package ad.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lark.injector.ad.R;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.bean.AdData;
import ad.bean.AdTracePayload;
import ad.record.AdRecord;
import ad.trace.ReportActionTask;
import ad.util.AppContextKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AdCountdownFragment extends AdBaseFragment {
    /**
     * Read by AdCloseListener, which closes the activity on a tap of the countdown text only once
     * this is true; it starts false, so early taps are ignored.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public AdData data;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no countdown has
     * been started.
     */
    public Job job;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments or no "data" entry, data stays null and onViewCreated builds no
            // listeners or timer.
            data = args.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_countdown, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown job, then drops the reference so it is not reused.
        Job j = this.job;
        if (j != null) {
            j.cancel(null);
        }
        this.job = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AdData d = this.data;
        if (d != null) {
            ImageView bgImg = view.findViewById(R.id.ad_image);

            // Stays null when the ad has no tracePayload, and both listeners then receive a null
            // trace.
            AdRecord trace = null;
            AdTracePayload payload = d.tracePayload;
            if (payload != null) {
                trace = payload.toAdTrace();
            }

            AppContextKt.loadImage(bgImg, d.imageUrl);

            bgImg.setOnClickListener(new AdClickListener(d, this, trace));

            // Report the show in a standalone coroutine on the default dispatcher
            ReportActionTask task = new ReportActionTask(d.id, "show", null);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

            TextView tv = view.findViewById(R.id.countdown_text);
            tv.setOnClickListener(new AdCloseListener(this, trace, 1));

            CountdownTimer coroutineBody = new CountdownTimer(d.countdown, tv, this, null);
            // The lifecycle scope would cancel only when the fragment itself is destroyed.
            // onDestroyView cancels sooner because the timer holds tv, which belongs to the view
            // being discarded.
            this.job = BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    coroutineBody);
        }
    }
}
