package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

/**
 * Same field layout and parcel order as ParcelItem, but a separate type with its own CREATOR.
 */
public class ParcelItemTwo extends ViewTypeBase implements Parcelable {
    public String title;
    public String author;
    public String genre;
    public String thumbnail;
    public String link;
    public String summary;
    public boolean isFavorite = false;

    public ParcelItemTwo() {}
    /**
     * Reads summary before link and thumbnail, matching the write order rather than the
     * declaration order.
     */
    public ParcelItemTwo(Parcel in) {
        title = in.readString();
        author = in.readString();
        genre = in.readString();
        summary = in.readString();
        link = in.readString();
        thumbnail = in.readString();
        isFavorite = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: title, author, genre, summary, link,
        // thumbnail, flag.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(genre);
        dest.writeString(summary);
        dest.writeString(link);
        dest.writeString(thumbnail);
        dest.writeByte(isFavorite ? (byte) 1 : 0);
    }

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
