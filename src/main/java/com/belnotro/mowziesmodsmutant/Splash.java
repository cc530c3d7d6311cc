/*
 * Launch screen: shows activity_splash fullscreen and, only when an active network is both
 * connected and available, shows a Loading progress dialog and sends a Volley GET to the URL
 * returned by the native MyApplication.getBaseUrl. The response listener is built with this
 * activity and the dialog, so what happens after the response is up to it. With no network nothing
 * is requested and the screen stays as it is.
 */
package com.belnotro.mowziesmodsmutant;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.google.android.datatransport.runtime.t;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Audience Network is put in the crash-on-integration-error debug mode before any of its
        // ads are used on this screen.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        Window window = Splash.this.getWindow();
        // FLAG_FULLSCREEN hides the status bar for this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Context context = Splash.this;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null networkInfo means no active network; otherwise both isConnected and isAvailable
        // must be true.
        boolean connected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (connected) {
            // Final so the response listener can be handed it; it is shown before the request is
            // queued.
            final ProgressDialog pDialog = new ProgressDialog(Splash.this);
            pDialog.setMessage("Loading...");
            pDialog.show();
            com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, MyApplication.getBaseUrl(), new com.google.android.datatransport.runtime.scheduling.jobscheduling.k(Splash.this, pDialog), t.i);
            // A new request queue is created on each call, and the request is sent once it is
            // added.
            com.android.volley.toolbox.Volley.newRequestQueue(Splash.this).add(request);
        }
    }
}
