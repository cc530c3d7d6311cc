/*
 * Feeds a RecyclerView from ParcelEntry skins mixed with ad placeholders. Each entry's viewType
 * picks in onCreateViewHolder between a skin_list row (SkinViewHolder.viewTypeId) and an ad
 * container. onBindViewHolder branches on the entry's class. A ParcelEntry gets its name, a
 * Picasso-loaded preview, a lock overlay and a click listener, and an ad placeholder gets a native
 * ad from the AdManager. In this list the name, not a title, keys both the label and the unlock
 * flag.
 */
package com.belnotro.mowziesmodsmutant.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.Model.ParcelEntry;
import com.belnotro.mowziesmodsmutant.utility.AdViewHolder;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonItemClickListener;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinViewHolder;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinsListener;

import java.util.ArrayList;

public class SkinsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is filled in place by the owner, which must notify the adapter after each
     * change.
     */
    public final ArrayList<ViewTypeBase> items;
    public final Context context;
    public final SkinsListener skinsListener;
    public final AdManager adManager;

    /**
     * Size label handed unchanged to AdManager.showNative for each ad row.
     */
    public String adSize = "medium";

    public SkinsListAdapter(Context context, AdManager manager, SkinsListener skinsListener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.skinsListener = skinsListener;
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewTypeBase addonContent = items.get(i);
        if (addonContent instanceof ParcelEntry) {
            // Valid only while each ParcelEntry carries SkinViewHolder.viewTypeId as its viewType.
            // With any other value this holder is an AdViewHolder and the cast throws.
            SkinViewHolder skinViewHolder = (SkinViewHolder) viewHolder;
            ParcelEntry skinItem = (ParcelEntry) addonContent;
            SkinsListener eListener = this.skinsListener;
            skinViewHolder.nameText.setText(skinItem.name);
            Picasso.get().load(skinItem.image).into(skinViewHolder.imageView);// load the preview image with Picasso
            // getBoolean returns false for a missing key. So a locked skin with no flag under its
            // name shows the overlay, a stored true hides it, and an unlocked skin hides it
            // regardless. Both branches run because holders are reused.
            if (skinItem.isLocked && !skinViewHolder.preferences.sharedPreferences.getBoolean(skinItem.name, false)) {// show the lock icon until the item is unlocked in the preferences
                skinViewHolder.lockedView.setVisibility(View.VISIBLE);
            } else {
                skinViewHolder.lockedView.setVisibility(View.GONE);
            }
            // Reset on every bind so that a reused row's click goes to the skin it now shows.
            skinViewHolder.itemView.setOnClickListener(new AddonItemClickListener(skinViewHolder, eListener, skinItem));
        } else if (addonContent instanceof ViewTypeAd) {
            FrameLayout frameLayout = ((AdViewHolder) viewHolder).adContainer;
            adManager.showNative(frameLayout, adSize, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (i == SkinViewHolder.viewTypeId) {
            return new SkinViewHolder(adManager, inflater.inflate(R.layout.skin_list, viewGroup, false));
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_unified, viewGroup, false));
        }
    }

}
