package ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ad as the host hands it to the plug-in (the "data" extra and fragment argument). countdown is
 * in seconds, 0 for an ad without one; tracePayload may be null.
 */
public final class AdData implements Parcelable {
    public final int id;
    public final String imageUrl;
    public final String linkUrl;
    public final boolean openInApp;
    public final int countdown;
    public final AdTracePayload tracePayload;

    public AdData(int id, String imageUrl, String linkUrl, boolean openInApp, int countdown, AdTracePayload tracePayload) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.openInApp = openInApp;
        this.countdown = countdown;
        this.tracePayload = tracePayload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeInt(openInApp ? 1 : 0);
        dest.writeInt(countdown);
        dest.writeTypedObject(tracePayload, flags);
    }

    public static final Creator<AdData> CREATOR = new ParcelCreator(0);
}
