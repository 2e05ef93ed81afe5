/*
 * Converts BaseResult values to and from a kotlinx.serialization format as a three-element
 * structure of status, message and result. Deserialization reads elements in whatever order they
 * arrive, records in a bitmask which ones were present, and lets the BaseResult constructor
 * default the rest. Serialization leaves out fields that hold their default unless the encoder
 * asks for defaults. The result element goes through the supplied typeSerial, wrapped as nullable.
 */
package ad.bean;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BaseResultSerializer<T> implements GeneratedSerializer<BaseResult<T>> {
    private final SerialDescriptor descriptor;

    public BaseResultSerializer(KSerializer<T> typeSerial) {
        // Each element is added as optional (true), so input that lacks status, message or result
        // still decodes instead of failing on a missing field.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lark.injector.ad.bean.BaseResult", this, 3);
        serialDesc.addElement("status", true);
        serialDesc.addElement("message", true);
        serialDesc.addElement("result", true);
        descriptor = serialDesc;
        this.typeSerial = typeSerial;
    }

    /**
     * Serializer for T; it handles element 2 and is reported to the framework as the
     * type-parameter serializer.
     */
    public final KSerializer<T> typeSerial;

    @Override
    public final BaseResult<T> deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Passed back as the previous value to decodeNullableSerializableElement; it stays null
        // until element 2 has been decoded once.
        Object result = null;
        boolean decoding = true;
        // Bits 1, 2 and 4 record that status, message and result were decoded; a field that
        // appears twice sets its bit again and keeps the last value.
        int seen = 0;
        int status = 0;
        String message = null;
        while (decoding) {
            // Reads element indexes until DECODE_DONE ends the object. Elements may arrive in any
            // order, and any index outside 0..2 throws UnknownFieldException.
            int decodeElementIndex = composite.decodeElementIndex(desc);
            if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        result = composite.decodeNullableSerializableElement(desc, 2, typeSerial, result);
                        seen |= 4;
                    } else {
                        message = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    status = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(desc);
        // Fields whose bit is unset get 0, "" or null in the constructor. For example, input
        // holding only message gives seen = 2 and status 0.
        return new BaseResult<>(seen, status, message, result);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must follow descriptor indexes 0, 1 and 2; the result serializer is made
        // nullable because result can be null.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(typeSerial)};
    }

    @Override
    public final void serialize(Encoder encoder, BaseResult<T> baseResult) {
        T result = baseResult.result;
        String message = baseResult.message;
        int status = baseResult.status;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A field equal to its default (0, "" or null) is written only when
        // shouldEncodeElementDefault is true. An omitted field decodes back to the same default.
        if (composite.shouldEncodeElementDefault(desc, 0) || status != 0) {
            composite.encodeIntElement(desc, 0, status);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !Objects.equals(message, "")) {
            composite.encodeStringElement(desc, 1, message);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || result != null) {
            composite.encodeNullableSerializableElement(desc, 2, typeSerial, result);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[]{typeSerial};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
