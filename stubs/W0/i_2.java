// Stand-in for kotlin.text's StringsKt: isBlank (u0) and contains (n0).
package W0;

import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean u0(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean n0(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
}
