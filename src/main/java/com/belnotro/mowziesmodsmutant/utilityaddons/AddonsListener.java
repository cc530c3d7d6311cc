package com.belnotro.mowziesmodsmutant.utilityaddons;

/**
 * Marks the fragment that opens the detail screen of a tapped add-on row.
 */
public interface AddonsListener {
}
