// Stand-in for kotlinx.serialization-json's encoder, Encoder and CompositeEncoder in one: wraps the real one.
package n1;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class q_2 {
    private final Object encoder;

    public q_2(Object encoder) { this.encoder = encoder; }

    private CompositeEncoder composite() { return (CompositeEncoder) encoder; }

    /** beginStructure */
    public q_2 a(j1.e_2 desc) { return new q_2(((Encoder) encoder).beginStructure(desc)); }

    /** shouldEncodeElementDefault; the JSON encoder answers the same for every element. */
    public boolean u(j1.e_2 desc) { return composite().shouldEncodeElementDefault(desc, 0); }

    /** encodeIntElement */
    public void k(int index, int value, j1.e_2 desc) { composite().encodeIntElement(desc, index, value); }

    /** encodeStringElement */
    public void s(j1.e_2 desc, int index, String value) { composite().encodeStringElement(desc, index, value); }

    /** encodeNullableSerializableElement */
    public void n(j1.e_2 desc, int index, SerializationStrategy<Object> serializer, Object value) {
        composite().encodeNullableSerializableElement(desc, index, serializer, value);
    }

    /** endStructure */
    public void t(j1.e_2 desc) { composite().endStructure(desc); }
}
