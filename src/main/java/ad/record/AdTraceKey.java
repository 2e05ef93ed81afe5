package ad.record;

/** Identifies one delivered ad: its material and its delivery. */
public record AdTraceKey(int materialId, String deliveryId) {
}
