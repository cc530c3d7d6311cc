package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

/**
 * Parcelable row holding an id and three text fields.
 */
public class ParcelInfo extends ViewTypeBase implements Parcelable {
    public int id;
    public String label;
    public String value;
    public String detail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, label, detail, value, and then a constant 0 byte, in that order.
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeString(detail);
        dest.writeString(value);
        dest.writeByte((byte) 0);
    }

    public static final Creator<ParcelInfo> CREATOR =
            new Creator() {
                @Override
                public ParcelInfo createFromParcel(Parcel in) {
                    return new ParcelInfo(in);
                }
                @Override
                public ParcelInfo[] newArray(int size) {
                    return new ParcelInfo[size];
                }
            };

    public ParcelInfo() {}
    /**
     * Reads in the order writeToParcel wrote, the trailing 0 byte included.
     */
    public ParcelInfo(Parcel in) {
        id = in.readInt();
        label = in.readString();
        detail = in.readString();
        value = in.readString();
        in.readByte();
    }
}
