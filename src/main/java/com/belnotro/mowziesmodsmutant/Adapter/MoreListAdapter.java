/*
 * Lists ParcelInfo entries in a RecyclerView, with a LinkClickListener on each row.
 * onCreateViewHolder inflates the more_list row for view type 1 and an ad container for every
 * other type. onBindViewHolder fills only ParcelInfo entries and leaves any other holder as
 * inflated. The marker passed to the constructor is not stored.
 */
package com.belnotro.mowziesmodsmutant.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.Model.ParcelInfo;
import com.belnotro.mowziesmodsmutant.utility.AdViewHolder;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.belnotro.mowziesmodsmutant.utilityMore.LinkClickListener;
import com.belnotro.mowziesmodsmutant.utilityMore.MoreItemMarker;
import com.belnotro.mowziesmodsmutant.utilityMore.MoreItemViewHolder;

import java.util.ArrayList;

public class MoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Starts empty, and the owner fills it and notifies the adapter. Each entry's viewType is the
     * value that onCreateViewHolder compares against 1.
     */
    public final ArrayList<ViewTypeBase> items;


    public MoreListAdapter( Context context, MoreItemMarker moreItemMarker) {
        this.context = context;
        this.items = new ArrayList<>();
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewTypeBase viewTypeBase = items.get(i);
        if (viewTypeBase instanceof ParcelInfo) {
            // The cast relies on every ParcelInfo carrying viewType 1, the only value that yields
            // a MoreItemViewHolder. Any other value gives an AdViewHolder, and this line throws
            // ClassCastException.
            MoreItemViewHolder viewHolderItem = (MoreItemViewHolder) viewHolder;
            ParcelInfo parcelInfo = (ParcelInfo) viewTypeBase;
            viewHolderItem.nameText.setText(parcelInfo.title);
            Glide.with(viewHolderItem.imageView).load(parcelInfo.image).apply(viewHolderItem.requestOptions).into(viewHolderItem.imageView); // Glide
            // The lock overlay is hidden for every row of this list. Setting it on each bind
            // clears what a reused holder showed before.
            viewHolderItem.lockedView.setVisibility(View.GONE);
            viewHolderItem.itemView.setOnClickListener(new LinkClickListener(viewHolderItem,parcelInfo));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == 1) {
            return new MoreItemViewHolder(inflater.inflate(R.layout.more_list, parent, false));
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_unified, parent, false));
        }
    }

}
