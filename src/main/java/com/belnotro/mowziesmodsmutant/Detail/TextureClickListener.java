/*
 * Handles clicks for a DetailTexture, choosing by the type given at construction: 0 goes through
 * the texture's ad manager with a callback object built on the texture, and every other value
 * hands the application context, the texture's name and its linkUrl to n.m.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.view.View;

import androidx.appcompat.n;

public final class TextureClickListener implements View.OnClickListener {

    public final int type;
    public final DetailTexture texture;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // shows an interstitial first and continues in the callback
                texture.adManager.showInterstitial(true, true, new com.google.android.datatransport.cct.c(texture));
                return;
            default:
                n.m(texture.getApplicationContext(), texture.name, texture.linkUrl);
                return;
        }
    }

    public TextureClickListener(DetailTexture texture, int type) {
        this.type = type;
        this.texture = texture;
    }
}
