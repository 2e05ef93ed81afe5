// Stand-in for kotlinx.coroutines' Job: o is cancel.
package Z0;

import java.util.concurrent.CancellationException;

public interface e0_2 {
    void o(CancellationException cause);
}
