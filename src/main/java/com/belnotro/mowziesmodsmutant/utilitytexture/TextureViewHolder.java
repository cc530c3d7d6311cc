package com.belnotro.mowziesmodsmutant.utilitytexture;

import android.view.View;

import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapViewHolder;

/**
 * ViewHolder for a texture row; it has the same views and lock rule as a map row.
 */
public class TextureViewHolder extends MapViewHolder {
    /**
     * The view type of content rows.
     */
    public static int viewTypeId = 1;

    /**
     * The layout has to carry the map row's ids: name, role, image and view_locked.
     */
    public TextureViewHolder(AdManager adManager, View itemView) {
        super(adManager, itemView);
    }
}
