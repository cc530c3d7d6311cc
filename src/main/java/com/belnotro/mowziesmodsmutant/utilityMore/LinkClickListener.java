/*
 * Opens an item's link on click. It parses the ParcelInfo link as a URI and starts an ACTION_VIEW
 * intent from the context of the holder's item view.
 */
package com.belnotro.mowziesmodsmutant.utilityMore;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnotro.mowziesmodsmutant.Model.ParcelInfo;

public class LinkClickListener implements View.OnClickListener {
    public final MoreItemViewHolder holder;
    public final ParcelInfo item;

    public LinkClickListener(MoreItemViewHolder holder, ParcelInfo item){
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String link = item.link;
        // The link is read at click time, not when the listener is built.
        holder.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
