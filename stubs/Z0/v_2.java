// Stand-in for kotlinx.coroutines' CoroutineStart.
package Z0;

import kotlinx.coroutines.CoroutineStart;

public final class v_2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
}
