/*
 * Shows a grid of entries read from the "More" array of the same base URL the other fragments here
 * use. onCreate makes the fragment's Volley queue; onCreateView builds the grid, adapter and
 * pull-to-refresh, then calls loadMore, which sends a GET tagged with this fragment.
 * MoreResponseListener stops the spinner and replaces the adapter's items; onDestroy cancels
 * tagged requests and stops the queue. Unlike the other list fragments it creates no AdManager.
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnotro.mowziesmodsmutant.Adapter.MoreListAdapter;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.utilityMore.MoreItemMarker;

public class MoreFragment extends Fragment implements MoreItemMarker {
    /**
     * Refilled by MoreResponseListener, which adds only ParcelInfo entries and calls no insertAds.
     */
    public MoreListAdapter adapter;
    public FrameLayout loadAdsLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Every load adds a request to the queue made in onCreate.
     */
    public final void loadMore()
    {
        this.swipeRefresh.setRefreshing(true);
        StringRequest jsonRequest =
                new StringRequest(0, MyApplication.getBaseUrl(), new MoreResponseListener(this, 0), new MoreResponseListener(this, 1));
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.tab_1, container, false);
        SharedPreferences.Editor editor = this.getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();
        this.loadAdsLayout = (FrameLayout) this.rootView.findViewById(R.id.layout_load_ads);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.tab_1_recycler);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
        this.recyclerView.setLayoutManager(layoutManager);
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swrItem);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MoreFragment.this.loadMore();
            }
        });
        // Only the context and the fragment, as MoreItemMarker, go to this adapter.
        this.adapter = new MoreListAdapter(this.getContext(), this);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager2 = new GridLayoutManager(this.getContext(), 3);
        // This three-column grid is the layout manager in place when the adapter is attached.
        this.recyclerView.setLayoutManager(layoutManager2);
        this.recyclerView.setAdapter(this.adapter);
        // Runs after swipeRefresh and adapter are set, since loadMore touches swipeRefresh
        // immediately and its reply fills adapter.
        this.loadMore();
        return this.rootView;
    }

}
