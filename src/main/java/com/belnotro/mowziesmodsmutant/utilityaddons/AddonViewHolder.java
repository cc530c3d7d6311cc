/*
 * Looks up an add-on row's views once per inflated row and keeps the ad manager that the row's
 * click listener takes from it. The Glide options crop the image to the view and show the same
 * loading shape while loading and when loading fails.
 */
package com.belnotro.mowziesmodsmutant.utilityaddons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;

/**
 * ViewHolder for an add-on row; a tap goes through its ad manager.
 */
public class AddonViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type of content rows.
     */
    public static int viewTypeId = 1;

    public final TextView title;
    public final TextView author;
    public final ImageView imageView;
    public final View lockedView;
    public final RequestOptions requestOptions;
    /**
     * Read by AddonItemClickListener's add-on constructor and passed on to showInterstitial.
     */
    public final AdManager adManager;

    public AddonViewHolder(AdManager adManager, View itemView) {
        super(itemView);
        this.adManager = adManager;
        title = itemView.findViewById(R.id.name);
        author = itemView.findViewById(R.id.role);
        imageView = itemView.findViewById(R.id.image);
        lockedView = itemView.findViewById(R.id.view_locked);
        requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);
    }
}
