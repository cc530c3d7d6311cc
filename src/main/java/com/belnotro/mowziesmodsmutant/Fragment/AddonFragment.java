/*
 * Shows the addon list: onCreate gives the fragment its own Volley queue, onCreateView builds the
 * list, adapter and pull-to-refresh and then starts the first load, and each load sends a GET to
 * MyApplication.getBaseUrl(). AddonResponseListener takes the reply, stops the spinner and refills
 * adapter from the "Addon" array. onDestroy cancels requests tagged with this fragment and stops
 * the queue.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnotro.mowziesmodsmutant.Adapter.CustomListAdapter;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonsListener;

public class AddonFragment extends Fragment implements AddonsListener {
    /**
     * Refilled by AddonResponseListener on each successful reply.
     */
    public CustomListAdapter adapter;
    public FrameLayout loadAdsLayout;
    /**
     * Turned on by loadAddons and off by AddonResponseListener on success and on failure.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created in onCreate, which runs before onCreateView starts the first load, and stopped in
     * onDestroy.
     */
    public RequestQueue requestQueue;
    public AdManager adLoader;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Each call, first load or swipe, adds a request to the queue made in onCreate.
     */
    public final void loadAddons()
    {
        swipeRefresh.setRefreshing(true);
        // Two calls close together leave two requests in flight; each reply clears and refills the
        // adapter, so whichever arrives last decides the list.
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, MyApplication.getBaseUrl(), new  AddonResponseListener(this, 0), new AddonResponseListener(this, 1));
        jsonRequest.setTag(this);
        requestQueue.add(jsonRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled requests are not delivered to this fragment any more.
        requestQueue.cancelAll(this);
        requestQueue.stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.tab_1, container, false);
        adLoader = new AdManager(this.getActivity());
        SharedPreferences.Editor editor = getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();
        loadAdsLayout = rootView.findViewById(R.id.layout_load_ads);
        recyclerView = rootView.findViewById(R.id.tab_1_recycler);
        swipeRefresh = rootView.findViewById(R.id.swrItem);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                loadAddons();
            }
        });
        // The fragment passes itself as the AddonsListener and shares adLoader with the adapter.
        adapter = new CustomListAdapter(this.getContext(),adLoader,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
        // Called last because loadAddons uses swipeRefresh at once and its reply writes into
        // adapter, so both must already be set.
        loadAddons();
        return rootView;
    }
}
