/*
 * Gives every list one click handler: each public constructor takes its own list's holder,
 * listener and item and funnels them, with a fixed kind code, into the private constructor, which
 * keeps only the holder's ad manager. onClick then picks the k callback that matches the kind code
 * and hands it to the ad manager as what runs once the interstitial step is over.
 */
package com.belnotro.mowziesmodsmutant.utilityaddons;

import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.k;
import com.belnotro.mowziesmodsmutant.Model.ParcelEntry;
import com.belnotro.mowziesmodsmutant.Model.ParcelItem;
import com.belnotro.mowziesmodsmutant.Model.ParcelItemTwo;
import com.belnotro.mowziesmodsmutant.Model.SerialItem;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapViewHolder;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapsListener;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinViewHolder;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinsListener;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureListener;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureViewHolder;

/**
 * Row tap of every list: counts the tap, then shows an interstitial (AdManager decides by the
 * count) and opens the item's detail screen through k. Kind 0 is an add-on, 1 a map, 2 a skin
 * and 3 a texture.
 */
public final class AddonItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overload, 0 to 3; it tells onClick which casts of listener and
     * item match the types the constructor was given.
     */
    public final int kind;
    public final AdManager adManager;
    public final Object listener;
    public final Object item;

    @Override
    public void onClick(View view) {
        // Incremented before showInterstitial is called, so this tap is already counted when the
        // manager decides; the counter is static and shared by every list.
        AdConfig.adCounter++;
        k openDetail;
        switch (kind) {
            case 0:
                openDetail = new k((AddonsListener) listener, (SerialItem) item);
                break;
            case 1:
                openDetail = new k((MapsListener) listener, (ParcelItem) item);
                break;
            case 2:
                openDetail = new k((SkinsListener) listener, (ParcelEntry) item);
                break;
            // Of the shown constructors only the texture one, kind 3, reaches this branch.
            default:
                openDetail = new k((TextureListener) listener, (ParcelItemTwo) item);
                break;
        }
        // force is false, so the counter decides whether an ad is shown; k runs as the completion
        // either way, at once when the ad is skipped.
        adManager.showInterstitial(false, false, openDetail);
    }

    public AddonItemClickListener(AddonViewHolder holder, AddonsListener listener, SerialItem item) {
        this(0, holder.adManager, listener, item);
    }

    public AddonItemClickListener(MapViewHolder holder, MapsListener listener, ParcelItem item) {
        this(1, holder.adManager, listener, item);
    }

    public AddonItemClickListener(SkinViewHolder holder, SkinsListener listener, ParcelEntry item) {
        this(2, holder.adManager, listener, item);
    }

    public AddonItemClickListener(TextureViewHolder holder, TextureListener listener, ParcelItemTwo item) {
        this(3, holder.adManager, listener, item);
    }

    /**
     * All four public constructors delegate here; the holder is not kept, only its ad manager.
     */
    private AddonItemClickListener(int kind, AdManager adManager, Object listener, Object item) {
        this.kind = kind;
        this.adManager = adManager;
        this.listener = listener;
        this.item = item;
    }
}
