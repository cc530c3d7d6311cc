/*
 * Looks up a map row's views once and keeps what binding and tapping need: Glide options with the
 * loading shape as placeholder and error image, an ItemPreferences over the row's context, and the
 * ad manager that AddonItemClickListener takes from it. TextureViewHolder inherits all of this
 * unchanged.
 */
package com.belnotro.mowziesmodsmutant.utilitymaps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utility.ItemPreferences;

/**
 * ViewHolder for a map row; the lock overlay reads the item's unlock flag from preferences.
 */
public class MapViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type of content rows.
     */
    public static int viewTypeId = 1;

    public final TextView titleText;
    public final TextView authorText;
    public final ImageView imageView;
    public final RequestOptions requestOptions;
    public final View lockedView;
    public final ItemPreferences preferences;
    public final AdManager adManager;

    public MapViewHolder(AdManager adManager, View itemView) {
        super(itemView);
        this.adManager = adManager;
        titleText = itemView.findViewById(R.id.name);
        authorText = itemView.findViewById(R.id.role);
        imageView = itemView.findViewById(R.id.image);
        lockedView = itemView.findViewById(R.id.view_locked);
        // Each holder makes its own wrapper, but getSharedPreferences returns the same store for
        // the same name, so every row reads the same flags.
        preferences = new ItemPreferences(itemView.getContext());
        requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);
    }
}
