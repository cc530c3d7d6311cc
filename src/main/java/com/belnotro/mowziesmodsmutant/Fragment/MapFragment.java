/*
 * Lists maps: onCreate gives the fragment its own Volley queue, onCreateView sets up the list,
 * adapter and pull-to-refresh and then triggers loadMaps, and loadMaps sends a GET to
 * MyApplication.getBaseUrl(). MapResponseListener takes the reply, stops the spinner and refills
 * adapter from the "Map" array. onDestroy cancels this fragment's tagged requests and stops the
 * queue.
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnotro.mowziesmodsmutant.Adapter.MapsListAdapter;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapsListener;

public class MapFragment extends Fragment implements MapsListener {
    public View rootView;
    /**
     * Its items are replaced by MapResponseListener on each successful parse.
     */
    public MapsListAdapter adapter;
    public FrameLayout loadAdsLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created in onCreate, which runs before onCreateView starts the first load, and stopped in
     * onDestroy.
     */
    public RequestQueue requestQueue;
    public AdManager adLoader;
    public RecyclerView recyclerView;

    /**
     * Every load goes through the one Volley queue made in onCreate.
     */
    public final void loadMaps()
    {
        this.swipeRefresh.setRefreshing(true);
        // Method 0 is Volley's Request.Method.GET; the same listener class is given for success
        // and for error.
        StringRequest jsonRequest = new StringRequest(0, MyApplication.getBaseUrl(),
                new MapResponseListener(this, 0), new MapResponseListener(this, 1));
        // Tagged with the fragment so onDestroy can find it with cancelAll(this).
        jsonRequest.setTag(this);
        requestQueue.add(jsonRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.tab_1, container, false);
        this.recyclerView = this.rootView.findViewById(R.id.tab_1_recycler);
        this.adLoader = new AdManager(this.getActivity());
        SharedPreferences.Editor editor = this.getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();
        this.loadAdsLayout = this.rootView.findViewById(R.id.layout_load_ads);
        this.recyclerView = this.rootView.findViewById(R.id.tab_1_recycler);
        this.swipeRefresh = this.rootView.findViewById(R.id.swrItem);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MapFragment.this.loadMaps();
            }
        });
        // The fragment is passed as the MapsListener and shares its AdManager with the adapter.
        this.adapter = new MapsListAdapter(this.getContext(), this.adLoader, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // Must stay after swipeRefresh and adapter are assigned: loadMaps uses swipeRefresh right
        // away and the reply writes into adapter.
        this.loadMaps();
        return this.rootView;
    }
}
