package com.belnotro.mowziesmodsmutant.utilitymaps;

/**
 * Marks the fragment that opens the detail screen of a tapped map row.
 */
public interface MapsListener {
}
