// Stand-in for kotlinx.serialization's StringSerializer.
package l1;

import kotlinx.serialization.internal.StringSerializer;

public final class a0_2 {
    public static final h1.a_2 a = h1.a_2.of(StringSerializer.INSTANCE);
}
