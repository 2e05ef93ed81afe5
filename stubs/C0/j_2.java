// Stand-in for kotlin.coroutines' EmptyCoroutineContext.
package C0;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 extends i_2 {
    public static final j_2 a = new j_2();

    private j_2() { super(EmptyCoroutineContext.INSTANCE); }
}
