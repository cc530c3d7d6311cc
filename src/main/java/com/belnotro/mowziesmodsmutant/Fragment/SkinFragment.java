/*
 * Shows skins in a grid: onCreate creates a Volley queue for the fragment, onCreateView sets up
 * the grid, adapter and pull-to-refresh before calling loadSkins, and loadSkins sends a GET to
 * MyApplication.getBaseUrl() tagged with the fragment. SkinResponseListener reads the "Skins"
 * array from the reply, stops the spinner and refills adapter. onDestroy cancels tagged requests
 * and stops the queue.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnotro.mowziesmodsmutant.Adapter.SkinsListAdapter;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinsListener;

public class SkinFragment extends Fragment implements SkinsListener {
    /**
     * Its items are cleared and refilled by SkinResponseListener, which also passes them to
     * AdConfig.insertAds.
     */
    public SkinsListAdapter adapter;
    public FrameLayout loadAdsLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * One queue per fragment instance, live from onCreate until onDestroy stops it.
     */
    public RequestQueue requestQueue;
    public AdManager adLoader;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Every call adds a request to the queue made in onCreate.
     */
    public final void loadSkins() {
        swipeRefresh.setRefreshing(true);
        // Each swipe adds another request; if an earlier one is still pending, both replies refill
        // the adapter and the later one decides the list.
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, MyApplication.getBaseUrl(), new SkinResponseListener(this, 0), new SkinResponseListener(this, 1));
        jsonRequest.setTag(this);
        requestQueue.add(jsonRequest);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.tab_1, container, false);
        adLoader = new AdManager(getActivity());
        SharedPreferences.Editor editor = getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();
        loadAdsLayout = rootView.findViewById(R.id.layout_load_ads);
        recyclerView = rootView.findViewById(R.id.tab_1_recycler);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        swipeRefresh = rootView.findViewById(R.id.swrItem);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                loadSkins();
            }
        });
        // The fragment goes in as the SkinsListener, alongside the AdManager made above.
        adapter = new SkinsListAdapter(this.getContext(), adLoader, this);
        recyclerView.setHasFixedSize(true);
        // Two columns: this manager replaces the three-column one set above, so skins are shown
        // two per row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.setAdapter(adapter);
        // Placed after swipeRefresh and adapter are assigned, as loadSkins uses the first at once
        // and the reply writes into the second.
        loadSkins();
        return rootView;
    }
}
