/*
 * Plain Serializable list row holding six strings, with no parcel code.
 */
package com.belnotro.mowziesmodsmutant.Model;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

import java.io.Serializable;

public class SerialItem extends ViewTypeBase implements Serializable {
    public String image;
    public String fileUrl;
    public String title;
    public String author;
    public String coverOne;
    public String coverTwo;
}
