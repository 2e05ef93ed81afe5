// Stand-in for kotlinx.serialization's GeneratedSerializer: the real interface, its members under minified names.
package l1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer<Object>, h1.a_2 {
    Object a(k1.b_2 decoder);

    h1.a_2[] b();

    void c(n1.q_2 encoder, Object value);

    h1.a_2[] d();

    j1.e_2 e();

    @Override
    default Object deserialize(Decoder decoder) { return a(new k1.b_2(decoder)); }

    @Override
    default void serialize(Encoder encoder, Object value) { c(new n1.q_2(encoder), value); }

    @Override
    default SerialDescriptor getDescriptor() { return e(); }

    @Override
    default KSerializer<?>[] childSerializers() { return b(); }

    @Override
    default KSerializer<?>[] typeParametersSerializers() { return d(); }
}
