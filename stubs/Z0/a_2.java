// Stand-in for kotlinx.coroutines' AbstractCoroutine, on the real one.
package Z0;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public abstract class a_2 extends AbstractCoroutine<Unit> implements e0_2 {
    protected a_2(CoroutineContext parentContext, boolean active) { super(parentContext, true, active); }

    /** start */
    public final void Q(CoroutineStart start, Object receiver, Function2 block) { start(start, receiver, block); }

    @Override
    public final void o(CancellationException cause) { cancel(cause); }
}
