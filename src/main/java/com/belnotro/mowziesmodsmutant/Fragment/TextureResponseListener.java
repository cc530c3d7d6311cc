/*
 * Handles the texture list request for an ItemsFragment, reading its swipeRefresh and adapter
 * fields. A success parses the "Texture" array into ParcelItemTwo objects, replaces the adapter's
 * items with them, sets adSize to "medium" and passes the list to AdConfig.insertAds; a failure
 * toasts the Volley error. The spinner is switched off first on both paths.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belnotro.mowziesmodsmutant.Adapter.TextureListAdapter;
import com.belnotro.mowziesmodsmutant.Model.ParcelItemTwo;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TextureResponseListener implements Response.Listener, Response.ErrorListener {

    public final ItemsFragment textureFragment;

    public TextureResponseListener(ItemsFragment textureFragment, int mode) {
        this.textureFragment = textureFragment;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // StringRequest hands over a String, so the cast holds.
        String jsonString = (String) response;
        Log.d("Addon_json >>> ", jsonString.toString());
        // Done before parsing so a JSONException still leaves the spinner off.
        this.textureFragment.swipeRefresh.setRefreshing(false);
        try {
            ArrayList newItems = new ArrayList();
            // Throws if the body is not a JSON object or has no "Texture" array; the catch then
            // keeps the previous items.
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("Texture");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ParcelItemTwo parcel = new ParcelItemTwo();
                // A missing key in any entry throws before clear, so a partial list never reaches
                // the adapter.
                parcel.title = jsonObject.getString("name");
                parcel.author = jsonObject.getString("role");
                parcel.image = jsonObject.getString("image");
                parcel.fileUrl = jsonObject.getString("file_url");
                parcel.coverOne = jsonObject.getString("imgcoversatu");
                parcel.coverTwo = jsonObject.getString("imgcoverdua");
                newItems.add(parcel);
            }
            TextureListAdapter textureListAdapter = this.textureFragment.adapter;
            textureListAdapter.items.clear();
            textureListAdapter.items.addAll(newItems);
            textureListAdapter.notifyDataSetChanged();
            TextureListAdapter textureListAdapter2 = this.textureFragment.adapter;
            textureListAdapter2.adSize = "medium";
            // insertAds runs only after the fresh items are in place, and the following notify
            // redraws whatever it changed.
            AdConfig.insertAds(textureListAdapter2.items, 2);
            textureListAdapter2.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.textureFragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.textureFragment.getContext(), "Error bossss" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }

}
