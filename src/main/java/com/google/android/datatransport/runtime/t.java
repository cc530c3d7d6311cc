package com.google.android.datatransport.runtime;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Holds Splash's error listener: a failed catalogue request is logged and the splash stays.
 */
public final class t implements Response.ErrorListener {
    public static final t i = new t();

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs. The dialog stays up and Splash does not move on. AppStartTest waits for this
        // "Splash" log entry.
        Log.e("Splash", "catalogue request failed", error);
    }
}
