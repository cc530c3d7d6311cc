package com.belnotro.mowziesmodsmutant.utilityskins;

/**
 * Marks the fragment that opens the detail screen of a tapped skin row.
 */
public interface SkinsListener {
}
