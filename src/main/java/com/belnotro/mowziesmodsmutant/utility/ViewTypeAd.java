/*
 * Tags a list entry with view type 2 instead of the default 1.
 */
package com.belnotro.mowziesmodsmutant.utility;

public class ViewTypeAd extends ViewTypeBase {
    public ViewTypeAd(){
        viewType = 2;
    }
}
