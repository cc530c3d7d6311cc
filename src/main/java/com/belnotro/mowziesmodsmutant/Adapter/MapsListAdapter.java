/*
 * Feeds a RecyclerView from a mixed list of ParcelItem entries and ad placeholders. Each entry's
 * viewType decides in onCreateViewHolder between a content row (MapViewHolder.viewTypeId) and an
 * ad container. onBindViewHolder branches on the entry's class. A ParcelItem gets title, author,
 * image, a lock overlay and a click listener, and an ad placeholder gets a native ad from the
 * AdManager. Lock state is read from the holder's SharedPreferences on every bind, so a stored
 * unlock appears the next time the row is bound.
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
import com.belnotro.mowziesmodsmutant.Model.ParcelItem;
import com.belnotro.mowziesmodsmutant.utility.AdViewHolder;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonItemClickListener;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapViewHolder;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapsListener;

import java.util.ArrayList;

public class MapsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MapsListener mapsListener;
    public final AdManager adManager;
    /**
     * Empty at construction. The owner fills it in place and notifies the adapter after changing
     * it.
     */
    public final ArrayList<ViewTypeBase> items;
    public final Context context;
    public String adSize = "medium";

    public MapsListAdapter(Context context, AdManager manager, MapsListener mapsListener) {
        this.context = context;
        items = new ArrayList<>();
        this.mapsListener = mapsListener;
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
        ViewTypeBase item = items.get(i);
        if (item instanceof ParcelItem) {
            MapViewHolder viewHolder = (MapViewHolder) holder;
            ParcelItem addonItemModel = (ParcelItem) item;
            MapsListener listener = mapsListener;
            viewHolder.titleText.setText(addonItemModel.title);
            viewHolder.authorText.setText(addonItemModel.author);
            Glide.with(viewHolder.imageView).load(addonItemModel.image).apply(viewHolder.requestOptions).into(viewHolder.imageView);
            // The overlay shows only when the item is locked and no true flag is stored under its
            // title, since getBoolean defaults to false. So isLocked with no key gives VISIBLE, a
            // stored true gives GONE, and isLocked false gives GONE regardless. Both branches set
            // visibility because holders are reused.
            if (addonItemModel.isLocked && !viewHolder.preferences.sharedPreferences.getBoolean(addonItemModel.title, false)) {
                viewHolder.lockedView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockedView.setVisibility(View.GONE);
            }
            // Replaced on every bind so that a recycled row clicks through to the item it now
            // shows.
            viewHolder.itemView.setOnClickListener(new AddonItemClickListener(viewHolder, listener, addonItemModel));
        } else if (item instanceof ViewTypeAd) {
            FrameLayout frameLayout = ((AdViewHolder) holder).adContainer;
            adManager.showNative(frameLayout, adSize, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Uses the same custom_list_item layout as CustomListAdapter. Any view type other than
        // MapViewHolder.viewTypeId falls through to an ad holder.
        if (viewType == MapViewHolder.viewTypeId) {
            return new MapViewHolder(adManager,inflater.inflate(R.layout.custom_list_item, parent, false));
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_unified, parent, false));
        }
    }

}
