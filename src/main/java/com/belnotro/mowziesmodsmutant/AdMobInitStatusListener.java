/*
 * Writes one debug line under the tag MyApp for each mediation adapter, giving its description and
 * latency, after the ad SDK reports that initialization has finished. The constructor keeps
 * nothing from the application object passed to it.
 */
package com.belnotro.mowziesmodsmutant;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class AdMobInitStatusListener implements OnInitializationCompleteListener {

    public AdMobInitStatusListener(MyApplication myApplication) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // An empty adapter map logs nothing. Each key is looked up again to get the status that
        // the line below formats.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    status.getDescription(),
                    status.getLatency()));
        }
    }

}
