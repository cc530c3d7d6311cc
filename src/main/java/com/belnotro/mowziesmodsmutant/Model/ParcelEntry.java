package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

/**
 * Parcelable row holding a count, text fields and an enabled flag.
 */
public class ParcelEntry extends ViewTypeBase implements Parcelable {

    public int count;
    public String name;
    public String code;
    public boolean isEnabled = false;
    public String info;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is count, name, info, code, then the flag byte. The constructor below must read in
        // this same order.
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeString(info);
        dest.writeString(code);
        dest.writeByte(isEnabled ? (byte) 1 : 0);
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

    public ParcelEntry() {}
    /**
     * Mirrors writeToParcel field for field. Any byte other than 0 reads back as enabled.
     */
    public ParcelEntry(Parcel in) {
        this.count = in.readInt();
        name = in.readString();
        info = in.readString();
        code = in.readString();
        isEnabled = in.readByte() != 0;
    }
}
