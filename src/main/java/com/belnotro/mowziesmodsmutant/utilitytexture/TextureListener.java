package com.belnotro.mowziesmodsmutant.utilitytexture;

/**
 * Marks the fragment that opens the detail screen of a tapped texture row.
 */
public interface TextureListener {
}
