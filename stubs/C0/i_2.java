// Stand-in for kotlin.coroutines' CoroutineContext: wraps the real context.
package C0;

import kotlin.coroutines.CoroutineContext;

public class i_2 {
    public final CoroutineContext c;

    public i_2(CoroutineContext c) { this.c = c; }

    /** get */
    public final CoroutineContext.Element f(CoroutineContext.Key<?> key) { return c.get(key); }

    /** plus */
    public final i_2 j(i_2 other) { return new i_2(c.plus(other.c)); }
}
