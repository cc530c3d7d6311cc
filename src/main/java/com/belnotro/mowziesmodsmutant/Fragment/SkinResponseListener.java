/*
 * Handles the skin list request for SkinFragment: on success it turns each entry of the "Skins"
 * array into a ParcelEntry, swaps them into the adapter and then hands the list to
 * AdConfig.insertAds; on error it toasts the Volley error. The spinner is stopped first either
 * way.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belnotro.mowziesmodsmutant.Adapter.SkinsListAdapter;
import com.belnotro.mowziesmodsmutant.Model.ParcelEntry;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SkinResponseListener implements Response.Listener, Response.ErrorListener {

    public final SkinFragment skinFragment;

    public SkinResponseListener(SkinFragment skinFragment, int mode) {
        this.skinFragment = skinFragment;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // The body arrives as a String from StringRequest, so the cast holds.
        String jsonString = (String) response;
        Log.d("skin_json >>> ", jsonString.toString());
        this.skinFragment.swipeRefresh.setRefreshing(false);
        try {
            ArrayList newItems = new ArrayList();
            // Non-JSON text, or a body without "Skins", throws here and the catch leaves the
            // current items untouched.
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("Skins");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ParcelEntry parcel = new ParcelEntry();
                parcel.id = jsonObject.getInt("id");
                // The JSON keys differ from the field names: name_skin fills name and view_skin
                // fills image; any missing key or non-numeric id throws and aborts the whole list.
                parcel.name = jsonObject.getString("name_skin");
                parcel.image = jsonObject.getString("view_skin");
                parcel.skinUrl = jsonObject.getString("skin_url");
                newItems.add(parcel);
            }
            SkinsListAdapter skinsListAdapter = this.skinFragment.adapter;
            // With three valid entries the adapter holds exactly those three when insertAds is
            // called with 2.
            skinsListAdapter.items.clear();
            skinsListAdapter.items.addAll(newItems);
            skinsListAdapter.notifyDataSetChanged();
            SkinsListAdapter skinsListAdapter2 = this.skinFragment.adapter;
            skinsListAdapter2.adSize = "medium";
            AdConfig.insertAds(skinsListAdapter2.items, 2);
            skinsListAdapter2.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.skinFragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.skinFragment.getContext(), "Error bossss" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
