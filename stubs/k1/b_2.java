// Stand-in for kotlinx.serialization's Decoder: wraps the real one.
package k1;

import kotlinx.serialization.encoding.Decoder;

public final class b_2 {
    private final Decoder decoder;

    public b_2(Decoder decoder) { this.decoder = decoder; }

    /** beginStructure */
    public a_2 r(j1.e_2 desc) { return new a_2(decoder.beginStructure(desc)); }
}
