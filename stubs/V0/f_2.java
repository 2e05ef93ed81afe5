// Stand-in for kotlinx.serialization's builtins: nullable(serializer).
package V0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class f_2 {
    public static h1.a_2 Q(h1.a_2 serializer) { return h1.a_2.of(BuiltinSerializersKt.getNullable(serializer)); }
}
