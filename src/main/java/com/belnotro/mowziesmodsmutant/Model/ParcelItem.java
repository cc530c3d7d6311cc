/*
 * Parcelable record of six strings and a lock flag. Strings go into the parcel in the order title,
 * author, fileUrl, image, coverOne, coverTwo, which differs from the field declaration order, and
 * the flag is stored as one byte.
 */
package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

public class ParcelItem extends ViewTypeBase implements Parcelable{
    public String title;
    public String author;
    public String fileUrl;
    public String coverTwo;
    public String coverOne;
    public String image;
    /**
     * Defaults to unlocked for objects built with the no-argument constructor.
     */
    public boolean isLocked = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, author, fileUrl, image, coverOne, coverTwo, then the lock byte.
        // It must match the reading constructor exactly.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(fileUrl);
        dest.writeString(image);
        dest.writeString(coverOne);
        dest.writeString(coverTwo);
        // One byte holds the flag: 1 for locked, 0 otherwise.
        dest.writeByte(isLocked ? (byte) 1 : 0);
    }

    public static final Creator<ParcelItem> CREATOR =
            new Creator() {
                @Override
                public ParcelItem createFromParcel(Parcel in) {
                    return new ParcelItem(in);
                }
                @Override
                public ParcelItem[] newArray(int size) {
                    return new ParcelItem[size];
                }
            };

    public ParcelItem() {}
    public ParcelItem(Parcel in) {
        title = in.readString();
        author = in.readString();
        fileUrl = in.readString();
        image = in.readString();
        coverOne = in.readString();
        coverTwo = in.readString();
        // Any nonzero byte reads back as locked, so a parcel written with 1 gives true and one
        // with 0 gives false.
        isLocked = in.readByte() != 0;
    }

}
