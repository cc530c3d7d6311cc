/*
 * Parcelable record with an id and three strings. Its parcel layout is id, title, image, link,
 * then one padding byte that is written as 0 and skipped on read.
 */
package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

public class ParcelInfo extends ViewTypeBase implements Parcelable {
    public int id;
    public String title;
    public String link;
    public String image;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, title, image, link, and then a constant 0 byte, in that order.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(link);
        // The reader consumes this byte without storing it, so removing it here means removing the
        // readByte in the constructor too.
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
        title = in.readString();
        image = in.readString();
        link = in.readString();
        // Result is discarded; the call only advances the parcel past the padding byte.
        in.readByte();
    }
}
