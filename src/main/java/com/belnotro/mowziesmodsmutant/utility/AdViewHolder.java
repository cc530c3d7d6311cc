/*
 * Holds one RecyclerView row and looks up its R.id.ad_frame FrameLayout once, exposing it as
 * adContainer.
 */
package com.belnotro.mowziesmodsmutant.utility;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotro.mowziesmodsmutant.R;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout adContainer;
    public AdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ad_frame);
    }
}
