package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

/**
 * Parcelable row holding an id, text fields and a lock flag.
 */
public class ParcelEntry extends ViewTypeBase implements Parcelable {

    public int id;
    public String name;
    public String image;
    public boolean isLocked = false;
    public String skinUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, name, skinUrl, image, then the flag byte. The constructor below must read in
        // this same order.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(skinUrl);
        dest.writeString(image);
        dest.writeByte(isLocked ? (byte) 1 : 0);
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
     * Mirrors writeToParcel field for field. Any byte other than 0 reads back as locked.
     */
    public ParcelEntry(Parcel in) {
        this.id = in.readInt();
        name = in.readString();
        skinUrl = in.readString();
        image = in.readString();
        isLocked = in.readByte() != 0;
    }
}
