/*
 * Gives each list entry a viewType number, which is 1 unless a subclass changes it.
 */
package com.belnotro.mowziesmodsmutant.utility;

public abstract class ViewTypeBase {
    public int viewType = 1;
}
