package ad.record;

/** One ad's trace, as AdTracePayload.toAdTrace builds it. */
public record AdRecord(AdTraceKey key, String appId, String attemptId, String hostVersion,
                       String mainPluginVersion, String adPluginVersion) {
}
