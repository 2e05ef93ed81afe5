// Stand-in for kotlinx.serialization's IntSerializer.
package l1;

import kotlinx.serialization.internal.IntSerializer;

public final class C_2 {
    public static final h1.a_2 a = h1.a_2.of(IntSerializer.INSTANCE);
}
