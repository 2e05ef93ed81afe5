// Stand-in for androidx.lifecycle's lifecycleScope: the fragment's main-thread scope.
package androidx.lifecycle;

import R.s_2;
import kotlinx.coroutines.CoroutineScope;

public final class J_2 {
    public static CoroutineScope e(s_2 owner) { return owner.scope; }
}
