package ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The plug-in's Parcelable creators in one: 10 reads an AdTracePayload, any other case an AdData,
 * each in the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (type == 10) {
            return new AdTracePayload(in.readString(), in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }
        return new AdData(in.readInt(), in.readString(), in.readString(), in.readInt() != 0, in.readInt(),
                in.readTypedObject(AdTracePayload.CREATOR));
    }

    @Override
    public Object[] newArray(int size) {
        return type == 10 ? new AdTracePayload[size] : new AdData[size];
    }
}
