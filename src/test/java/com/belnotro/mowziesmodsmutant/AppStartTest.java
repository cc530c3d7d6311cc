/*
 * Robolectric tests of start-up: how the application is wired, how Splash fetches the catalogue
 * config and copies it into AdConfig, and the app-open manager's show-once and expiry rules.
 * Catalogue.serve sets the server's answer and Catalogue.waitFor waits for a condition, while
 * MobileAds.fill decides whether stub ads load. setUp plants marker values so each test can tell
 * which fields Splash overwrote, and reset clears the static ad flags before and after every test
 * so no state leaks between tests.
 */
package com.belnotro.mowziesmodsmutant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belnotro.mowziesmodsmutant.Config.AppOpenManager;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.i3;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Ad-unit keys for config; each gets the value "v-" plus its key, so an assertion such as
     * "v-fan_native" for AdConfig.fanNativeId shows which key fed which field.
     */
    static final String[] KEYS = {"admob_banner", "admob_inter", "admob_native", "admob_open_ads", "applovin_banner",
            "applovin_inter", "applovin_native", "unity_banner", "unity_inter", "ironsource_banner", "ironsource_inter",
            "fan_banner", "fan_inter", "fan_native"};

    @Before
    public void setUp() {
        reset();
        // Markers: a field still "old" or null after a test was not written by Splash.
        AdConfig.adNetwork = "old";
        AdConfig.adInterval = 2;
        AdConfig.adsEnabled = null;
        AdConfig.unityBannerId = AdConfig.link = "old";
    }

    @After
    public void reset() {
        AppOpenManager.isShowingAd = false;
        AppOpenManager.hasShownAd = false;
        MobileAds.fill = false;
        AdConfig.adNetwork = "unity";
        AdConfig.showTextureTab = true;
    }

    /** Config[0] with every key: value "v-" + key; missing drops keys from "status" on. */
    static String config(boolean missing) {
        // backup, interval and link come before every other key, so even the partial config
        // carries them; backup feeds adNetwork and interval feeds adInterval, as the online test
        // asserts.
        StringBuilder s = new StringBuilder("{\"Config\":[{\"backup\":\"v-backup\",\"interval\":5,\"link\":\"v-link\"");
        if (!missing) {
            // texture is false so the test can see showTextureTab change from the true that reset
            // sets.
            s.append(",\"status\":true,\"addon\":true,\"maps\":true,\"texture\":false,\"skin\":true,\"more\":true");
            for (String k : KEYS) s.append(",\"").append(k).append("\":\"v-").append(k).append('"');
        }
        // For example, config(true) yields
        // {"Config":[{"backup":"v-backup","interval":5,"link":"v-link"}]}.
        return s.append("}]}").toString();
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    static Intent nextFrom(Splash splash) throws Exception {
        // getNextStartedActivity gives null until Splash starts something and consumes what it
        // returns, so this waits for the first started intent and takes it.
        return Catalogue.waitFor(() -> shadowOf(splash).getNextStartedActivity());
    }

    // MyApplication.onCreate builds and registers the app-open manager, starts OneSignal, has the native URL.
    @Test
    public void appStartWiresManagerOneSignalAndNativeUrl() {
        MyApplication app = app();
        assertNotNull(app.appOpenManager);
        // Reads the platform's private list of lifecycle callbacks to prove the manager was
        // registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(app.appOpenManager));
        assertEquals("YOUR_ONESIGNAL_APP_ID", i3.appId);
        assertSame(app, i3.context);
        URI url = URI.create(MyApplication.getBaseUrl());
        assertEquals("http", url.getScheme());
        assertTrue(url.getPort() > 0);
    }

    // Online Splash shows "Loading...", reads Config[0] into AdConfig, no-fill app-open ad -> MainActivity.
    @Test
    public void splashOnlineReadsConfigAndOpensMain() throws Exception {
        Catalogue.serve(config(false));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        Intent next = nextFrom(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals("v-backup", AdConfig.adNetwork);
        assertEquals(5, AdConfig.adInterval);
        assertEquals(false, AdConfig.showTextureTab);
        assertEquals("v-unity_banner", AdConfig.unityBannerId);
        assertEquals("v-ironsource_banner", AdConfig.ironSourceBannerId);
        assertEquals("v-ironsource_inter", AdConfig.ironSourceInterstitialId);
        assertEquals("v-fan_banner", AdConfig.fanBannerId);
        assertEquals("v-fan_inter", AdConfig.fanInterstitialId);
        assertEquals("v-fan_native", AdConfig.fanNativeId);
    }

    // A Config missing a key keeps the fields read before it, leaves the rest, and Splash still moves on.
    @Test
    public void partialConfigKeepsEarlierFieldsAndMovesOn() throws Exception {
        Catalogue.serve(config(true));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(nextFrom(splash));
        // backup and link were read before the missing status key; adsEnabled stays null and
        // unityBannerId keeps its marker, so reading stopped there.
        assertEquals("v-backup", AdConfig.adNetwork);
        assertEquals("v-link", AdConfig.link);
        assertNull(AdConfig.adsEnabled);
        assertEquals("old", AdConfig.unityBannerId);
    }

    // Offline the splash shows no dialog, sends no request and stays.
    @Test
    public void splashOfflineStays() throws Exception {
        Catalogue.serve(config(false));
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The pause and idle give a request, had one been sent, time to answer and post its
        // callbacks before the null checks.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("old", AdConfig.adNetwork);
    }

    // A failed request goes to t.i, which logs it; the splash keeps its dialog and stays.
    @Test
    public void requestErrorKeepsSplash() throws Exception {
        Catalogue.serve(null); // the server drops the connection
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A log under the Splash tag is the sign that the error listener has run.
        Catalogue.waitFor(() -> !ShadowLog.getLogsForTag("Splash").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    // A filled app-open ad shows once, its dismissal opens MainActivity, the reloaded ad is held, not shown.
    @Test
    public void appOpenAdShowsOnceThenMain() throws Exception {
        MobileAds.fill = true;
        Catalogue.serve(config(false));
        // create() (all Splash does is in onCreate), start() (the ad shows in the started activity) and
        // bounded steps, not idle(): a show loop must fail, not hang
        Splash splash = Robolectric.buildActivity(Splash.class).create().start().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time, sleeping while idle, for at most 3000 rounds until
        // Splash starts an activity; peek leaves the intent for the checks below.
        for (int i = 0; i < 3000 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            if (looper.isIdle()) Thread.sleep(5); else looper.runOneTask();
        }
        // Up to 20 more queued tasks let a second show or start, if the dismissal caused one, take
        // place before the asserts.
        for (int i = 0; i < 20 && !looper.isIdle(); i++) looper.runOneTask();
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // The first intent was consumed above, so null here means MainActivity was started only
        // once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(AppOpenManager.hasShownAd);
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenManager manager = app().appOpenManager;
        assertTrue(manager.isAdAvailable());
        // With hasShownAd already set, asking to show the reloaded ad must leave it without a
        // full-screen callback.
        manager.showAdIfAvailable();
        looper.idle();
        assertNull(manager.appOpenAd.fullScreenContentCallback);
    }

    // An ad loaded 4 h ago or more is not available and fetchAd loads a new one; a fresh one is kept.
    @Test
    public void adOlderThanFourHoursIsNotUsed() throws Exception {
        AppOpenManager manager = app().appOpenManager;
        assertFalse(manager.isAdAvailable());
        AppOpenAd old = new AppOpenAd();
        manager.appOpenAd = old;
        // 14400000 ms is exactly 4 h, which already counts as expired; 14390000 ms, ten seconds
        // less, is still available.
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        assertFalse(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 14390000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        MobileAds.fill = true;
        AppOpenManager.hasShownAd = true;
        manager.fetchAd();
        // Ends once fetchAd has replaced the expired ad with a newly loaded one.
        Catalogue.waitFor(() -> manager.appOpenAd != old);
        assertTrue(manager.isAdAvailable());
    }
}
