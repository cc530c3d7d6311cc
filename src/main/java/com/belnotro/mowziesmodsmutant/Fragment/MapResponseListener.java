/*
 * Handles both outcomes of the map list request for MapFragment. On success it reads the "Map"
 * array into ParcelItem objects, replaces the adapter's items, sets adSize to "medium" and gives
 * the list to AdConfig.insertAds; on failure it toasts the Volley error. Both paths turn the
 * spinner off first.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belnotro.mowziesmodsmutant.Adapter.MapsListAdapter;
import com.belnotro.mowziesmodsmutant.Model.ParcelItem;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapResponseListener implements Response.Listener, Response.ErrorListener {

    public final MapFragment mapFragment;

    /**
     * Volley calls onResponse for a success and onErrorResponse for a failure, so one class is
     * passed for both roles.
     */
    public MapResponseListener(MapFragment mapFragment, int mode) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onResponse(Object response) {
        String jsonString = (String) response;
        Log.d("Addon_json >>> ", jsonString.toString());
        // Stopped before the try so a bad body cannot leave the spinner running.
        this.mapFragment.swipeRefresh.setRefreshing(false);
        try {
            ArrayList newItems = new ArrayList();
            // Throws when the body is not a JSON object or lacks "Map"; caught below, leaving the
            // old items shown.
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("Map");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ParcelItem parcel = new ParcelItem();
                // getString throws on a missing key, aborting the loop before clear, so one
                // incomplete entry keeps the old list.
                parcel.title = jsonObject.getString("name");
                parcel.author = jsonObject.getString("role");
                parcel.image = jsonObject.getString("image");
                parcel.fileUrl = jsonObject.getString("file_url");
                parcel.coverOne = jsonObject.getString("imgcoversatu");
                parcel.coverTwo = jsonObject.getString("imgcoverdua");
                newItems.add(parcel);
            }
            MapsListAdapter customListAdapter = this.mapFragment.adapter;
            customListAdapter.items.clear();
            customListAdapter.items.addAll(newItems);
            customListAdapter.notifyDataSetChanged();
            MapsListAdapter customListAdapter2 = this.mapFragment.adapter;
            customListAdapter2.adSize = "medium";
            AdConfig.insertAds(customListAdapter2.items, 2);
            customListAdapter2.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.mapFragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.mapFragment.getContext(), "Error bossss" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }

}
