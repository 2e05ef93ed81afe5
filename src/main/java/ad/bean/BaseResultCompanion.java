package ad.bean;

public final class BaseResultCompanion {
    /**
     * Each call returns a new serializer bound to the given element serializer.
     */
    public final <T> h1.a_2 serializer(h1.a_2 typeSerial) {
        return new BaseResultSerializer(typeSerial);
    }
}
