// Stand-in for kotlin.coroutines' ContinuationInterceptor: its context key.
package C0;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e_2 {
    public static final CoroutineContext.Key<ContinuationInterceptor> a = ContinuationInterceptor.Key;
}
