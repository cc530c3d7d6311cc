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

    public static final Creator<ParcelEntry> CREATOR =
            new Creator() {
                @Override
                public ParcelEntry createFromParcel(Parcel in) {
                    return new ParcelEntry(in);
                }
                @Override
                public ParcelEntry[] newArray(int size) {
                    return new ParcelEntry[size];
                }
            };
}
