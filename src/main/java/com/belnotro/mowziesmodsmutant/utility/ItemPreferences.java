package com.belnotro.mowziesmodsmutant.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "item_pref" preferences that the list holders read an item's unlock flag from, keyed by its
 * title or name.
 */
public class ItemPreferences {
    public final SharedPreferences sharedPreferences;

    public ItemPreferences(Context context) {
        // Every instance opens the same private "item_pref" store, so a flag written through one
        // holder is seen by all.
        sharedPreferences = context.getSharedPreferences("item_pref", Context.MODE_PRIVATE);
    }
}
