/*
 * Shows a pull-to-refresh list of items fetched over HTTP, with the adapter given an ad manager
 * and this fragment as its texture listener. onCreate builds the Volley queue before onCreateView
 * runs, so the first loadItems call there already has a queue to use. Each load, whether first or
 * from a swipe, turns the spinner on and sends one tagged string request to the app's base URL.
 * onDestroy cancels every request tagged with this fragment and stops the queue.
 */
package com.belnotro.mowziesmodsmutant.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnotro.mowziesmodsmutant.Adapter.TextureListAdapter;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureListener;

public class ItemsFragment extends Fragment implements TextureListener {

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must stay
     * even though it does nothing.
     */
    public ItemsFragment(){}
    public TextureListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public RequestQueue requestQueue;
    public View rootView;
    public AdManager adManager;
    public FrameLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView so the queue lives for the whole fragment, across
        // view re-creation, until onDestroy stops it.
        requestQueue = Volley.newRequestQueue(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled requests are not delivered to this fragment any more.
        requestQueue.cancelAll(this);
        requestQueue.stop();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_1, container, false);
        adManager = new AdManager(getActivity());

        getContext().getSharedPreferences("item_pref", Context.MODE_PRIVATE).edit();

        adsLayout = rootView.findViewById(R.id.layout_load_ads);
        recyclerView = rootView.findViewById(R.id.tab_1_recycler);
        swipeRefresh = rootView.findViewById(R.id.swrItem);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItems();
            }
        });

        // Passes this fragment as the adapter's TextureListener and shares the same AdManager the
        // fragment created for this view.
        adapter = new TextureListAdapter(getContext(), adManager, this);

        // RecyclerView shows no rows until a layout manager is set, so this must come before items
        // arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        loadItems();

        return rootView;
    }

    public final void loadItems() {
        // Turned on for both the initial load and a swipe; nothing in this method turns it off
        // again.
        swipeRefresh.setRefreshing(true);

        // Method 0 is Volley's GET; the first listener receives the response body and the second
        // the error, with the ints 0 and 1 telling the two roles apart.
        StringRequest request = new StringRequest(0, MyApplication.getBaseUrl(),
                new TextureResponseListener(ItemsFragment.this, 0),
                new TextureResponseListener(ItemsFragment.this, 1));
        // The queue made in onCreate is reused by every call and stopped in onDestroy.
        request.setTag(this);
        requestQueue.add(request);
    }
}
