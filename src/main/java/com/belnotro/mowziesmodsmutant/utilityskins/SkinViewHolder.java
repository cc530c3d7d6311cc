/*
 * Caches a skin cell's name, preview and lock overlay, plus the item preferences and ad manager
 * used when the cell is bound and tapped; unlike the map holder it builds no Glide options.
 */
package com.belnotro.mowziesmodsmutant.utilityskins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utility.ItemPreferences;

/**
 * ViewHolder for a skin cell; the preview is loaded by the adapter with Picasso.
 */
public class SkinViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type of content rows.
     */
    public static int viewTypeId = 1;

    public final TextView nameText;
    public final ImageView imageView;
    public final View lockedView;
    public final ItemPreferences preferences;
    /**
     * AddonItemClickListener's skin constructor takes this and passes it to showInterstitial.
     */
    public final AdManager adManager;

    public SkinViewHolder(AdManager adManager, View itemView) {
        super(itemView);
        this.adManager = adManager;
        nameText = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.image);
        lockedView = itemView.findViewById(R.id.view_locked);
        preferences = new ItemPreferences(itemView.getContext());
    }
}
