// Stand-in for kotlinx.coroutines' Dispatchers: Default.
package Z0;

import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final f1.e_2 a = new f1.e_2(Dispatchers.getDefault());
}
