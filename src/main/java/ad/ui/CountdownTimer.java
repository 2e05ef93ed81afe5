/*
 * The loop lives in invokeSuspend, and its only progress is the field left. When delay suspends,
 * the later resume calls invokeSuspend again, and the loop carries on from the stored count.
 * create copies countdown rather than left, so a copy started through create begins at the full
 * count. A countdown of 0 or less skips the loop and marks the fragment finished at once.
 */
package ad.ui;

import android.widget.TextView;

import com.lark.injector.ad.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Shows the seconds left on textView, one second a step, then sets fragment.finished and shows the
 * close word: a suspend lambda as Kotlin compiles it.
 */
public final class CountdownTimer extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final long countdown;
    private final TextView textView;
    private final AdCountdownFragment fragment;
    /** Seconds still to show; kept across suspensions. */
    private long left;

    public CountdownTimer(long countdown, TextView textView, AdCountdownFragment fragment,
                          Continuation<? super CountdownTimer> completion) {
        super(2, (Continuation) completion);
        this.countdown = countdown;
        this.textView = textView;
        this.fragment = fragment;
        this.left = countdown;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CountdownTimer(countdown, textView, fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((CountdownTimer) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (left > 0) {
            // Shows the current value, then decrements it. For countdown 2, it shows "2", waits,
            // shows "1", waits, then leaves the loop.
            textView.setText(String.valueOf(left--));
            // Returning the suspension marker gives the thread back. The resume after one second
            // re-enters this method with left already lowered.
            if (DelayKt.delay(1000, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Runs only after the last delay. A cancelled resume makes throwOnFailure throw before
        // this point, so the flag stays false.
        fragment.finished.set(true);
        textView.setText(R.string.close);
        return Unit.INSTANCE;
    }
}
