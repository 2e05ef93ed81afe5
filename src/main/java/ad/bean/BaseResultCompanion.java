/*
 * Builds a BaseResultSerializer whose result element uses the given serializer.
 */
package ad.bean;

import kotlinx.serialization.KSerializer;

public final class BaseResultCompanion {
    public final <T> KSerializer<BaseResult<T>> serializer(KSerializer<T> typeSerial) {
        return new BaseResultSerializer<>(typeSerial);
    }
}
