/*
 * Holds one decoded response envelope: an int status, a text message and a typed result, each of
 * which may be missing from the input. The constructor fills in absent fields with defaults, using
 * a bitmask supplied by BaseResultSerializer.
 */
package ad.bean;

import java.util.Objects;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BaseResult<T> {
    public final int status;
    public final String message;
    public final T result;

    /**
     * seen marks which fields are present: bit 1 is status, bit 2 message and bit 4 result; a
     * clear bit yields 0, "" or null. For example, seen = 5 keeps status and result but sets
     * message to "" whatever was passed.
     */
    public BaseResult(int seen, int status, String message, Object result) {
        if ((seen & 1) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.result = null;
        } else {
            // Unchecked cast; the deserializer passes a value that was decoded with the element
            // serializer for T.
            this.result = (T) result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseResult)) return false;
        BaseResult<?> that = (BaseResult<?>) o;
        if (status != that.status) return false;
        if (!Objects.equals(message, that.message)) return false;
        return Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(status);
        result = 31 * result + message.hashCode();
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BaseResult(status=" + status + ", message=" + message + ", result=" + result + ")";
    }

    public static final BaseResultCompanion Companion = new BaseResultCompanion();
    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lark.injector.ad.bean.BaseResult", null, 3);
        serialDesc.addElement("status", true);
        serialDesc.addElement("message", true);
        serialDesc.addElement("result", true);
    }
}
