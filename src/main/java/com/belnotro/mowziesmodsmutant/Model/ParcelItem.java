package com.belnotro.mowziesmodsmutant.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

/**
 * List row that can be passed through Bundles and Intents as a Parcelable.
 */
public class ParcelItem extends ViewTypeBase implements Parcelable{
    public String title;
    public String author;
    public String genre;
    public String thumbnail;
    public String link;
    public String summary;
    public boolean isFavorite = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, author, genre, summary, link, thumbnail, then the favorite byte.
        // It must match the reading constructor exactly.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(genre);
        dest.writeString(summary);
        dest.writeString(link);
        dest.writeString(thumbnail);
        // The boolean is stored as one byte, 1 or 0.
        dest.writeByte(isFavorite ? (byte) 1 : 0);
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
    /**
     * Reads fields in the same order writeToParcel wrote them; reordering either side shifts every
     * field.
     */
    public ParcelItem(Parcel in) {
        title = in.readString();
        author = in.readString();
        genre = in.readString();
        summary = in.readString();
        link = in.readString();
        thumbnail = in.readString();
        isFavorite = in.readByte() != 0;
    }

}
