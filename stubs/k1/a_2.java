// Stand-in for kotlinx.serialization's CompositeDecoder: wraps the real one.
package k1;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder decoder;

    a_2(CompositeDecoder decoder) { this.decoder = decoder; }

    /** decodeElementIndex */
    public int h(j1.e_2 desc) { return decoder.decodeElementIndex(desc); }

    /** decodeIntElement */
    public int k(j1.e_2 desc, int index) { return decoder.decodeIntElement(desc, index); }

    /** decodeStringElement */
    public String n(j1.e_2 desc, int index) { return decoder.decodeStringElement(desc, index); }

    /** decodeNullableSerializableElement */
    public Object q(j1.e_2 desc, int index, DeserializationStrategy<Object> serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(desc, index, serializer, previous);
    }

    /** endStructure */
    public void o(j1.e_2 desc) { decoder.endStructure(desc); }
}
