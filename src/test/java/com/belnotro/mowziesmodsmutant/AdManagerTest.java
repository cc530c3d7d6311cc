package com.belnotro.mowziesmodsmutant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.ad.AdManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad SDK classes used here expose static fill flags, and reset turns every fill off.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdManager ads;
    private FrameLayout frame;
    private int completed;

    @Before
    public void setUp() {
        // Also run in @Before because AdConfig and the fill flags are static and outlive each
        // test.
        reset();
        // Offline, Splash asks for nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A real activity, since AdManager and its wait dialog need one.
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();
        ads = new AdManager(activity);
        frame = new FrameLayout(activity);
    }

    @After
    public void reset() {
        MobileAds.fill = false;
        AudienceNetworkAds.fill = false;
        // The fixed interval the counter values below are chosen against.
        AdConfig.adInterval = 2;
        AdConfig.adCounter = 0;
        AdConfig.adNetwork = "unity";
    }

    // Between intervals the interstitial is skipped: completion at once, no wait dialog.
    @Test
    public void interstitialSkippedBetweenIntervals() {
        // Counter 3 with interval 2 is off the interval.
        AdConfig.adCounter = 3;
        ads.showInterstitial(true, false, () -> completed++);
        assertEquals(1, completed);
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Forced or on the interval, the wait dialog shows until the ad answers; on no fill
    // every network dismisses it and completes once, directly or after AdMob via runInterstitial;
    // an unknown network does so at once.
    @Test
    public void interstitialNoFillCompletesOnEveryPath() throws Exception {
        // Counter 1 is off the interval, so force = true is what makes each of these show.
        AdConfig.adCounter = 1;
        for (String network : new String[]{"unity", "applovin", "fan", "ironsource"}) {
            AdConfig.adNetwork = network;
            showAndComplete(true, true);
        }
        // "none" matches no network: the dialog is dismissed and completion runs at once.
        AdConfig.adNetwork = "none";
        ads.showInterstitial(true, true, () -> completed++);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Counter 4 is on interval 2, so this unforced, indirect call still shows.
        AdConfig.adCounter = 4;
        showAndComplete(false, false);
        // Runs any completion posted to the main looper before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // 6 = four networks + "none" + the counter-4 call.
        assertEquals(6, completed);
    }

    // AdMob filling: its banner lands in the frame, its interstitial completes once dismissed.
    @Test
    public void admobFillShowsBannerAndInterstitial() throws Exception {
        MobileAds.fill = true;
        ads.admobClient.showBanner(frame, null);
        assertTrue(Catalogue.waitFor(() -> frame.getChildAt(0)) instanceof AdView);
        showAndComplete(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed);
    }

    // Native goes to AdMob first; on no fill AdLoadTask falls back to the direct network (FAN).
    @Test
    public void nativeAdmobFirstThenFallback() throws Exception {
        AdConfig.adNetwork = "fan";
        AudienceNetworkAds.fill = true;
        ads.showNative(frame, "id", false);
        // FAN's view is 1000 px high.
        assertEquals(1000, Catalogue.waitFor(() -> frame.getChildAt(0)).getLayoutParams().height);
        MobileAds.fill = true;
        ads.showNative(frame, "id", false);
        Catalogue.waitFor(() -> frame.getChildAt(0) instanceof NativeAdView);
        // A single child: the AdMob view replaced the FAN one instead of being added beside it.
        assertEquals(1, frame.getChildCount());
    }

    private void showAndComplete(boolean direct, boolean force) throws Exception {
        int before = completed;
        ads.showInterstitial(direct, force, () -> completed++);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Must match the app's text exactly.
        assertEquals("Loading Ads... Please Waiit", shadowOf(dialog).getMessage());
        assertTrue(dialog.isShowing());
        // Completion must not run while the dialog is still showing.
        assertEquals(before, completed);
        // Completion and dismissal must both happen.
        Catalogue.waitFor(() -> completed > before && !dialog.isShowing());
    }
}
