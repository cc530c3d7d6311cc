/*
 * Handles both outcomes of an addon list request for AddonFragment: on success it parses the
 * "Addon" array into SerialItem objects, swaps them into the adapter and then has
 * AdConfig.insertAds work on that list; on failure it shows a toast with the Volley error. The
 * spinner stops first in both paths.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belnotro.mowziesmodsmutant.Adapter.CustomListAdapter;
import com.belnotro.mowziesmodsmutant.Model.SerialItem;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddonResponseListener implements Response.Listener, Response.ErrorListener {

    public final AddonFragment addonFragment;

    public AddonResponseListener(AddonFragment addonFragment, int mode) {
        this.addonFragment = addonFragment;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // StringRequest delivers the body as a String, so this cast holds.
        String jsonString = (String) response;
        Log.d("Addon_json >>> ", jsonString.toString());
        this.addonFragment.swipeRefresh.setRefreshing(false);
        try {
            ArrayList newItems = new ArrayList();
            // A body that is not a JSON object, or has no "Addon" array, throws here; the catch
            // then leaves the adapter's old items in place.
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("Addon");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SerialItem parcel = new SerialItem();
                // getString throws on a missing key, so one incomplete entry aborts the loop
                // before clear and the old list stays.
                parcel.title = jsonObject.getString("name");
                parcel.author = jsonObject.getString("role");
                parcel.image = jsonObject.getString("image");
                parcel.fileUrl = jsonObject.getString("file_url");
                parcel.coverOne = jsonObject.getString("imgcoversatu");
                parcel.coverTwo = jsonObject.getString("imgcoverdua");
                newItems.add(parcel);
            }
            CustomListAdapter customListAdapter = this.addonFragment.adapter;
            // Replaced, not appended: a reply with two entries leaves exactly those two before
            // insertAds runs, and an empty array empties the list.
            customListAdapter.items.clear();
            customListAdapter.items.addAll(newItems);
            customListAdapter.notifyDataSetChanged();
            CustomListAdapter customListAdapter2 = this.addonFragment.adapter;
            customListAdapter2.adSize = "medium";
            AdConfig.insertAds(customListAdapter2.items, 2);
            customListAdapter2.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.addonFragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.addonFragment.getContext(), "Error bossss" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
