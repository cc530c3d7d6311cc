/*
 * Feeds a RecyclerView from ParcelItemTwo textures mixed with ad placeholders. onCreateViewHolder
 * turns TextureViewHolder.viewTypeId into a custom_list_item row and any other view type into an
 * ad container. onBindViewHolder branches on the entry's class. A texture gets title, author, a
 * Glide-loaded image, the lock overlay and a click listener, and an ad placeholder gets a native
 * ad from the AdManager. The lock overlay follows the title-keyed flag in the holder's
 * SharedPreferences at each bind.
 */
package com.belnotro.mowziesmodsmutant.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.Model.ParcelItemTwo;
import com.belnotro.mowziesmodsmutant.utility.AdViewHolder;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonItemClickListener;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureListener;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureViewHolder;

import java.util.ArrayList;

public class TextureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final TextureListener textureListener;
    public final AdManager adManager;
    /**
     * Empty at construction. The owner fills it in place and notifies the adapter, and each
     * entry's viewType drives onCreateViewHolder.
     */
    public final ArrayList<ViewTypeBase> items;
    public final Context context;

    /**
     * Size label handed unchanged to AdManager.showNative for each ad row. A change affects only
     * rows bound afterwards.
     */
    public String adSize = "medium";


    public TextureListAdapter(Context context, AdManager manager, TextureListener textureListener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.textureListener = textureListener;
        this.adManager = manager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return items.get(i).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewTypeBase adContent = items.get(i);
        if (adContent instanceof ParcelItemTwo) {
            // The cast holds only if each ParcelItemTwo carries TextureViewHolder.viewTypeId.
            // Otherwise this holder is an AdViewHolder and the cast throws ClassCastException.
            TextureViewHolder viewHolder = (TextureViewHolder) holder; // typecast
            ParcelItemTwo textureItem = (ParcelItemTwo) adContent;
            TextureListener textureListener = this.textureListener;
            viewHolder.titleText.setText(textureItem.title);
            viewHolder.authorText.setText(textureItem.author);
            Glide.with(viewHolder.imageView).load(textureItem.image).apply(viewHolder.requestOptions).into(viewHolder.imageView); // Glide
            // Worked cases: a locked item with no stored key gives VISIBLE, because getBoolean
            // defaults to false. A locked item with true stored under its title gives GONE, and an
            // unlocked item gives GONE.
            if (textureItem.isLocked && !viewHolder.preferences.sharedPreferences.getBoolean(textureItem.title, false)) {// show the lock icon until the item is unlocked in the preferences
                viewHolder.lockedView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockedView.setVisibility(View.GONE);
            }
            // Set again on each bind so that a recycled row opens the texture it currently
            // displays.
            viewHolder.itemView.setOnClickListener(new AddonItemClickListener(viewHolder, textureListener,textureItem));
        } else if (adContent instanceof ViewTypeAd) {
            FrameLayout frameLayout = ((AdViewHolder) holder).adContainer;
            adManager.showNative(frameLayout, adSize, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TextureViewHolder.viewTypeId) {
            return new TextureViewHolder(adManager, inflater.inflate(R.layout.custom_list_item, parent, false));
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_unified, parent, false));
        }
    }

}
