// Stand-in for kotlinx.serialization's KSerializer: the real interface under its minified name.
package h1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer<Object> {
    /** A real serializer under this name. */
    static a_2 of(KSerializer serializer) {
        return new a_2() {
            @Override
            public SerialDescriptor getDescriptor() { return serializer.getDescriptor(); }

            @Override
            public void serialize(Encoder encoder, Object value) { serializer.serialize(encoder, value); }

            @Override
            public Object deserialize(Decoder decoder) { return serializer.deserialize(decoder); }
        };
    }
}
