/*
 * Carries the identifiers of one ad delivery (delivery, material, app and attempt) plus the host
 * and plugin version strings, so they can be written to a Parcel and turned into an AdRecord for
 * trace bookkeeping. Every field is final and set once by the constructor. Equality and hashing
 * cover all seven fields, so two payloads with the same values are interchangeable as map keys or
 * set entries. writeToParcel fixes the order in which the values must be read back.
 */
package ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ad.record.AdRecord;
import ad.record.AdTraceKey;

public final class AdTracePayload implements Parcelable {
    public final String appId;
    public final String deliveryId;
    public final int materialId;
    public final String attemptId;
    public final String hostVersion;
    public final String mainPluginVersion;
    public final String adPluginVersion;

    /**
     * Parameter order (deliveryId, materialId, appId, ...) differs from the field declaration
     * order, so callers must pass deliveryId first.
     */
    public AdTracePayload(String deliveryId, int materialId, String appId, String attemptId,
                          String hostVersion, String mainPluginVersion, String adPluginVersion) {
        this.deliveryId = deliveryId;
        this.materialId = materialId;
        this.appId = appId;
        this.attemptId = attemptId;
        this.hostVersion = hostVersion;
        this.mainPluginVersion = mainPluginVersion;
        this.adPluginVersion = adPluginVersion;
    }

    public final AdRecord toAdTrace() {
        // AdTraceKey takes materialId first and deliveryId second, the reverse of this class's
        // constructor; the other five fields pass through unchanged.
        return new AdRecord(new AdTraceKey(materialId, deliveryId), appId, attemptId, hostVersion, mainPluginVersion, adPluginVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdTracePayload)) return false;
        AdTracePayload that = (AdTracePayload) other;
        // deliveryId and appId are dereferenced directly here and in hashCode, so they must be
        // non-null; the other strings may be null and are compared with Objects.equals.
        if (!deliveryId.equals(that.deliveryId)) return false;
        if (materialId != that.materialId) return false;
        if (!appId.equals(that.appId)) return false;
        if (!Objects.equals(attemptId, that.attemptId)) return false;
        if (!Objects.equals(hostVersion, that.hostVersion)) return false;
        if (!Objects.equals(mainPluginVersion, that.mainPluginVersion)) return false;
        return Objects.equals(adPluginVersion, that.adPluginVersion);
    }

    @Override
    public int hashCode() {
        int result = deliveryId.hashCode();
        result = 31 * result + materialId;
        result = 31 * result + appId.hashCode();
        // Each nullable field contributes 0 when null, which matches the null-tolerant comparison
        // in equals.
        result = 31 * result + (attemptId != null ? attemptId.hashCode() : 0);
        result = 31 * result + (hostVersion != null ? hostVersion.hashCode() : 0);
        result = 31 * result + (mainPluginVersion != null ? mainPluginVersion.hashCode() : 0);
        result = 31 * result + (adPluginVersion != null ? adPluginVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdTracePayload(deliveryId=" + deliveryId + ", materialId=" + materialId +
                ", appId=" + appId + ", attemptId=" + attemptId + ", hostVersion=" + hostVersion +
                ", mainPluginVersion=" + mainPluginVersion + ", adPluginVersion=" + adPluginVersion + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the values in constructor order, deliveryId first; whatever reads the parcel must
        // take the seven values in exactly this sequence, or fields shift into the wrong slots.
        dest.writeString(deliveryId);
        dest.writeInt(materialId);
        dest.writeString(appId);
        dest.writeString(attemptId);
        dest.writeString(hostVersion);
        dest.writeString(mainPluginVersion);
        dest.writeString(adPluginVersion);
    }

    public static final Creator<AdTracePayload> CREATOR = new ParcelCreator(10);
}
