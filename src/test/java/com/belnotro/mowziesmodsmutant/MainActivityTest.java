/*
 * Robolectric tests of MainActivity's start-up and exit behaviour. setUp turns ads and every tab
 * on, sets the link, grants storage permission and serves a small catalogue. It also clears the
 * static fields f.storeAvailable and b.installStatus, which some tests set and tearDown clears
 * again. Each test builds a fresh activity with start() and advances the main looper with idle()
 * or Catalogue.waitFor before checking dialogs, toasts, snackbars, started intents or the shadow
 * process state.
 */
package com.belnotro.mowziesmodsmutant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.b;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.c;
import com.google.android.play.core.review.f;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One row reused for the Addon, Map and Texture arrays so those tabs have something to load;
     * Skins and More are left out of the served JSON.
     */
    private static final String ITEM = "[{\"name\":\"A\",\"role\":\"by B\",\"image\":\"{host}/files/addon.png\",\"file_url\":\"{host}/files/golem.zip\","
            + "\"imgcoversatu\":\"{host}/files/cover.png\",\"imgcoverdua\":\"{host}/files/addon.png\"}]";
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The Snackbar's text view id: finding it in the activity means a snackbar is on screen.
     */
    private static final int SNACK = com.google.android.material.R.id.snackbar_text;

    @Before
    public void setUp() throws Exception {
        AdConfig.adsEnabled = true;
        AdConfig.showAddonTab = AdConfig.showMapsTab = AdConfig.showTextureTab = true;
        AdConfig.showSkinTab = AdConfig.showMoreTab = true;
        AdConfig.adNetwork = "unity";
        // The link the ads-off path must open.
        AdConfig.link = "https://example.com/app";
        f.storeAvailable = false;
        b.installStatus = 0;
        // Granted by default so only the permission test, which revokes it, sees a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Catalogue.serve("{\"Addon\":" + ITEM + ",\"Map\":" + ITEM + ",\"Texture\":" + ITEM + "}");
    }

    @After
    public void tearDown() {
        f.storeAvailable = false;
        b.installStatus = 0;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Ads switched off sends the user to link, finishes and kills the (shadowed) process.
    @Test
    public void adsOffOpensLinkAndEnds() {
        AdConfig.adsEnabled = false;
        MainActivity activity = start();
        // With ads off, the first started intent views the configured link.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(AdConfig.link, next.getDataString());
        assertTrue(activity.isFinishing());
        // The process kill is only recorded by the shadow, so the test run goes on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // Banner_main holds the banner of AdConfig.adNetwork; an unknown network leaves it empty.
    @Test
    public void bannerFollowsAdNetwork() {
        // Parallel arrays: network i expects banner class i, and "none", not a known network,
        // expects no child.
        String[] networks = {"unity", "applovin", "fan", "ironsource", "none"};
        Class<?>[] views = {BannerView.class, MaxAdView.class, AdView.class, IronSourceBannerLayout.class, null};
        for (int i = 0; i < networks.length; i++) {
            AdConfig.adNetwork = networks[i];
            ViewGroup banner = start().findViewById(R.id.banner_main);
            assertEquals(networks[i], views[i] == null ? 0 : 1, banner.getChildCount());
            // assertSame compares exact classes, so a subclass of the expected view would fail;
            // the network name labels any failure.
            if (views[i] != null) assertSame(networks[i], views[i], banner.getChildAt(0).getClass());
        }
    }

    // One tab per flag, titles matching their pages; flags switched off drop their tabs.
    @Test
    public void tabsFollowFlags() {
        // Each entry is "tab text:fragment class"; the Texture tab is backed by ItemsFragment.
        assertEquals("Addons:AddonFragment Maps:MapFragment Texture:ItemsFragment Skin:SkinFragment More:MoreFragment ", tabs(start()));
        AdConfig.showMapsTab = false;
        AdConfig.showSkinTab = false;
        // Dropping two flags removes those tabs and their pages while the rest keep their order.
        assertEquals("Addons:AddonFragment Texture:ItemsFragment More:MoreFragment ", tabs(start()));
    }

    private static String tabs(MainActivity activity) {
        TabLayout layout = activity.findViewById(R.id.tablayout_id);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < layout.getTabCount(); i++) {
            s.append(layout.getTabAt(i).getText()).append(':')
                    .append(activity.pagerAdapter.getItem(i).getClass().getSimpleName()).append(' ');
        }
        return s.toString();
    }

    // Storage permission is requested with code 112 only while it is not granted.
    @Test
    public void storagePermissionRequestedWhenMissing() {
        // Granted in setUp, so no request is made.
        assertNull(shadowOf(start()).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        // Once denied, the request must use code 112 and ask for this single permission.
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
    }

    // Online there is no dialog; back asks before exit, No cancels, Yes finishes and kills the process.
    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = start();
        // Online, start-up shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // No dismisses the dialog and leaves the activity and process alone.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        // Yes must both finish the activity and kill the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // Offline shows "No Internet Connection" whose Ok finishes the activity.
    @Test
    public void offlineShowsNoInternetAndOkFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device count as offline at start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("No Internet Connection", title.getText().toString());
        assertFalse(activity.isFinishing());
        // Only the positive button's click ends the activity; showing the dialog alone does not.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    // Without the store the review request fails with a toast and starts nothing.
    @Test
    public void reviewFailureShowsToast() throws Exception {
        MainActivity activity = start();
        // With the store flag cleared in setUp, the review request fails and the toast text is
        // what waitFor returns.
        assertEquals("In-App Request Failed", Catalogue.waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Review info starts the wrapper with both extras.
    @Test
    public void reviewSuccessStartsWrapper() throws Exception {
        // With storeAvailable set, the review flow succeeds and the activity starts
        // PlayCoreDialogWrapperActivity.
        f.storeAvailable = true;
        MainActivity activity = start();
        Intent next = Catalogue.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), next.getComponent().getClassName());
        // The confirmation extra must be the very object from reviewInfo.a(), and the result
        // receiver must be of type c.
        assertSame(activity.reviewInfo.a(), next.getParcelableExtra("confirmation_intent"));
        assertTrue(next.getParcelableExtra("result_receiver") instanceof c);
    }

    // No snackbar by default or for another install state; state 11 shows it and RESTART completes the update.
    @Test
    public void installState11ShowsSnackbarAndRestartCompletes() throws Exception {
        MainActivity activity = start();
        idle();
        assertNull(activity.findViewById(SNACK));
        // Install state 2 must not show a snackbar; only 11 does.
        activity.appUpdateManager.pushInstallState(2);
        idle();
        assertNull(activity.findViewById(SNACK));
        activity.appUpdateManager.pushInstallState(11);
        TextView text = Catalogue.waitFor(() -> activity.findViewById(SNACK));
        assertEquals("An update has just been downloaded.", text.getText().toString());
        TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RESTART", action.getText().toString());
        // Clicking RESTART is what sets updateCompleted.
        assertFalse(activity.appUpdateManager.updateCompleted);
        action.performClick();
        assertTrue(activity.appUpdateManager.updateCompleted);
    }

    // Update info reporting status 11 shows the snackbar on start.
    @Test
    public void updateInfoStatus11ShowsSnackbar() throws Exception {
        // Status 11 already set in the update info shows the snackbar at start, without a pushed
        // install state.
        b.installStatus = 11;
        MainActivity activity = start();
        TextView text = Catalogue.waitFor(() -> activity.findViewById(SNACK));
        assertEquals("An update has just been downloaded.", text.getText().toString());
    }
}
