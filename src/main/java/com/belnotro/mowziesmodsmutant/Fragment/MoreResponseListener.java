/*
 * Handles both results of the "More" request: success parses each entry's id, title, image and
 * link into a ParcelInfo and replaces the adapter's items; failure shows a toast with the Volley
 * error. The spinner stops first either way.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belnotro.mowziesmodsmutant.Adapter.MoreListAdapter;
import com.belnotro.mowziesmodsmutant.Model.ParcelInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreResponseListener implements Response.Listener, Response.ErrorListener {

    public final MoreFragment moreFragment;

    public MoreResponseListener(MoreFragment moreFragment, int mode) {
        this.moreFragment = moreFragment;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        String jsonString = (String) response;
        // Turned off before parsing so a bad body does not leave the spinner running.
        this.moreFragment.swipeRefresh.setRefreshing(false);
        try {
            ArrayList newItems = new ArrayList();
            // A body that is not a JSON object or lacks "More" throws here, and the catch keeps
            // the old items.
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("More");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ParcelInfo parcel = new ParcelInfo();
                // getInt throws on a missing or non-numeric id, stopping the loop before clear, so
                // one bad entry keeps the whole old list.
                parcel.id = jsonObject.getInt("id");
                parcel.title = jsonObject.getString("title");
                parcel.image = jsonObject.getString("image");
                parcel.link = jsonObject.getString("link");
                newItems.add(parcel);
            }
            MoreListAdapter moreListAdapter = this.moreFragment.adapter;
            // Clear then addAll: a reply with an empty array empties the grid.
            moreListAdapter.items.clear();
            moreListAdapter.items.addAll(newItems);
            moreListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.moreFragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.moreFragment.getContext(), "Error bossss" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
