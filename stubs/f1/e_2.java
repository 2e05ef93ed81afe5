// Stand-in for kotlinx.coroutines' default dispatcher, as a context.
package f1;

import kotlin.coroutines.CoroutineContext;

public final class e_2 extends C0.i_2 {
    public e_2(CoroutineContext dispatcher) { super(dispatcher); }
}
