package com.belnotro.mowziesmodsmutant.Model;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

import java.io.Serializable;

/**
 * Plain list row that uses Java serialization, not Parcelable.
 */
public class SerialItem extends ViewTypeBase implements Serializable {
    public String name;
    public String category;
    public String description;
    public String date;
    public String url;
    public String imageUrl;
}
