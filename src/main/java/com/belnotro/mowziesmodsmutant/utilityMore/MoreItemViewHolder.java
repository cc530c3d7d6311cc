/*
 * Holds one list row and finds its name text, image and locked-overlay views once, at
 * construction. It also prepares a single set of Glide request options for loading the row's
 * image.
 */
package com.belnotro.mowziesmodsmutant.utilityMore;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belnotro.mowziesmodsmutant.R;

public class MoreItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView imageView;
    public final View lockedView;
    public final RequestOptions requestOptions;

    public MoreItemViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.image);
        lockedView = itemView.findViewById(R.id.view_locked);
        itemView.getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();
        // Images are center-cropped, and the loading_shape drawable is shown both while loading
        // and when a load fails.
        requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);
    }
}
