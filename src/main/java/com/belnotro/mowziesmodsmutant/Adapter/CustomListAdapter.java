/*
 * Feeds a RecyclerView from a mixed list of SerialItem entries and ad placeholders.
 * getItemViewType passes each entry's own viewType to onCreateViewHolder, which inflates a content
 * row for AddonViewHolder.viewTypeId and an ad container for any other value. onBindViewHolder
 * then branches on the entry's class. A SerialItem gets text, image and click handling, and an ad
 * placeholder gets a native ad from the AdManager. The items list starts empty, and the owner
 * fills it.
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
import com.belnotro.mowziesmodsmutant.Model.SerialItem;
import com.belnotro.mowziesmodsmutant.utility.AdViewHolder;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonItemClickListener;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonViewHolder;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonsListener;

import java.util.ArrayList;

public class CustomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AddonsListener addonListener;
    public final AdManager adManager;
    /**
     * Public and final, so callers add and remove entries in place instead of replacing the list,
     * and must notify the adapter after each change.
     */
    public final ArrayList<ViewTypeBase> items;

    public final Context context;

    /**
     * Size label passed unchanged to AdManager.showNative for every ad row bound after it is set.
     */
    public String adSize = "medium";

    public CustomListAdapter(Context context, AdManager manager, AddonsListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.addonListener = listener;
        this.adManager = manager;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewTypeBase viewTypeBase = this.items.get(i);
        if (viewTypeBase instanceof SerialItem) {
            // This cast holds only while each SerialItem carries a viewType equal to
            // AddonViewHolder.viewTypeId. With any other value, onCreateViewHolder built an
            // AdViewHolder and this line throws ClassCastException.
            AddonViewHolder addonViewHolder = (AddonViewHolder) holder;
            SerialItem model = (SerialItem) viewTypeBase;
            AddonsListener addonsListener = this.addonListener;
            addonViewHolder.title.setText(model.title);
            addonViewHolder.author.setText(model.author);
            Glide.with(addonViewHolder.imageView).load(model.image).apply(addonViewHolder.requestOptions).into(addonViewHolder.imageView);
            // Rows in this list never show the lock overlay. Setting it on every bind clears
            // whatever a reused holder showed for an earlier item.
            addonViewHolder.lockedView.setVisibility(View.GONE);
            addonViewHolder.itemView.setOnClickListener(new AddonItemClickListener(addonViewHolder, addonsListener, model));
        } else if (viewTypeBase instanceof ViewTypeAd) {
            FrameLayout frameLayout = ((AdViewHolder) holder).adContainer;
            adManager.showNative(frameLayout, adSize, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i == AddonViewHolder.viewTypeId) {
            return new AddonViewHolder(adManager, from.inflate(R.layout.custom_list_item, viewGroup, false));
        }
        return new AdViewHolder(from.inflate(R.layout.ad_unified, viewGroup, false));
    }

}
