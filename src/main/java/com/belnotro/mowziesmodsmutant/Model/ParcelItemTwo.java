/*
 * Parcelable record with the same fields and the same parcel layout as ParcelItem: six strings,
 * then one flag byte. Because both the write order and the read order match, a parcel written by
 * either class can be read by the other's Parcel constructor.
 */
package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

public class ParcelItemTwo extends ViewTypeBase implements Parcelable {
    public String title;
    public String author;
    public String fileUrl;
    public String coverTwo;
    public String coverOne;
    public String image;
    /**
     * Starts unlocked unless set or read from a parcel.
     */
    public boolean isLocked = false;

    public ParcelItemTwo() {}
    /**
     * Reads image before coverOne and coverTwo, matching the write order rather than the
     * declaration order.
     */
    public ParcelItemTwo(Parcel in) {
        title = in.readString();
        author = in.readString();
        fileUrl = in.readString();
        image = in.readString();
        coverOne = in.readString();
        coverTwo = in.readString();
        // A nonzero byte becomes true, so the 1 written for a locked item restores as locked.
        isLocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: title, author, fileUrl, image, coverOne,
        // coverTwo, flag.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(fileUrl);
        dest.writeString(image);
        dest.writeString(coverOne);
        dest.writeString(coverTwo);
        dest.writeByte(isLocked ? (byte) 1 : 0);
    }

    /**
     * The framework calls this creator to rebuild items from a parcel, and the same for arrays.
     */
    public static final Parcelable.Creator<ParcelItemTwo> CREATOR =
            new Parcelable.Creator() {
                @Override
                public ParcelItemTwo createFromParcel(Parcel in) {
                    return new ParcelItemTwo(in);
                }
                @Override
                public ParcelItemTwo[] newArray(int size) {
                    return new ParcelItemTwo[size];
                }
            };

}
