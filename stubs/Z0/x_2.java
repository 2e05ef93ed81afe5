// Stand-in for kotlinx.coroutines' launch and its context folding.
package Z0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class x_2 {
    /** Folds added into context; with no copyable thread-context elements this is plus. */
    public static C0.i_2 f(C0.i_2 context, C0.i_2 added, boolean isNew) { return context.j(added); }

    /** launch(scope, block) with the default context and start (mask 3). */
    public static k0_2 k(CoroutineScope scope, C0.i_2 context, Function2 block, int mask) {
        k0_2 job = new k0_2(new C0.i_2(CoroutineContextKt.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE)), true);
        job.Q(CoroutineStart.DEFAULT, job, block);
        return job;
    }
}
