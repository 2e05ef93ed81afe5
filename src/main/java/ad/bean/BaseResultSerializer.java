package ad.bean;

import java.util.Objects;

import l1.C_2;
import l1.P_2;
import l1.a0_2;
import l1.w_2;

import n1.q_2;

/**
 * Serializer for BaseResult with three optional elements: status (index 0), message (index 1) and
 * result (index 2). The result element is handled by typeSerial.
 */
public final class BaseResultSerializer implements w_2 {
    private final j1.e_2 descriptor;

    public BaseResultSerializer(h1.a_2 typeSerial) {
        P_2 serialDesc = new P_2("com.lark.injector.ad.bean.BaseResult", this, 3);
        serialDesc.l("status", true);
        serialDesc.l("message", true);
        serialDesc.l("result", true);
        descriptor = serialDesc;
        this.typeSerial = typeSerial;
    }

    public final h1.a_2 typeSerial;

    @Override
    public final Object a(k1.b_2 decoder) {
        j1.e_2 desc = descriptor;
        k1.a_2 composite = decoder.r(desc);
        Object result = null;
        boolean decoding = true;
        // Bitmask of the elements present in the input: 1 is status, 2 is message, 4 is result.
        // BaseResult uses it to choose defaults.
        int seen = 0;
        int status = 0;
        Object message = null;
        while (decoding) {
            // Reads element indexes until -1 ends the object. Elements may arrive in any order,
            // and any index outside 0..2 throws h1.d.
            int decodeElementIndex = composite.h(desc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new h1.d(decodeElementIndex);
                        }
                        result = composite.q(desc, 2, typeSerial, result);
                        seen |= 4;
                    } else {
                        message = composite.n(desc, 1);
                        seen |= 2;
                    }
                } else {
                    status = composite.k(desc, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.o(desc);
        // If the input holds only "status", seen is 1, so message becomes "" and result becomes
        // null.
        return new BaseResult(seen, status, (String) message, result);
    }

    @Override
    public final h1.a_2[] b() {
        // Entries are by element index and must follow the constructor's status, message, result
        // order.
        return new h1.a_2[]{C_2.a, a0_2.a, V0.f_2.Q(typeSerial)};
    }

    @Override
    public final void c(q_2 encoder, Object value) {
        BaseResult baseResult = (BaseResult) value;
        Object result = baseResult.result;
        String message = baseResult.message;
        int status = baseResult.status;
        j1.e_2 desc = descriptor;
        q_2 composite = encoder.a(desc);
        BaseResultCompanion companion = BaseResult.Companion;
        // A field equal to its default (0, "" or null) is written only when composite.u(desc) is
        // true. An omitted field decodes back to the same default.
        if (composite.u(desc) || status != 0) {
            composite.k(0, status, desc);
        }
        if (composite.u(desc) || !Objects.equals(message, "")) {
            composite.s(desc, 1, message);
        }
        if (composite.u(desc) || result != null) {
            composite.n(desc, 2, typeSerial, result);
        }
        composite.t(desc);
    }

    @Override
    public final h1.a_2[] d() {
        return new h1.a_2[]{typeSerial};
    }

    @Override
    public final j1.e_2 e() {
        return descriptor;
    }
}
