/*
 * Main screen: onCreate loads a banner from the network named in AdConfig.adNetwork, builds the
 * tabs enabled by AdConfig flags, asks for storage permission, starts the Play in-app review and
 * in-app update requests, and warns when offline. The review request reports to ReviewFlowListener
 * and InAppReviewFailureListener, which read reviewManager and reviewInfo back from this activity.
 * The update path registers installListener and UpdateSuccessListener; both call
 * showUpdateSnackbar on the value 11, and the snackbar's action goes to UpdateClickListener, which
 * uses appUpdateManager. installListener is removed in onDestroy, and IronSource is told of each
 * pause and resume.
 */
package com.belnotro.mowziesmodsmutant;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.x;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.u;
import com.google.android.play.core.appupdate.v;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.internal.n;
import com.google.android.play.core.tasks.l;
import com.google.android.play.core.tasks.m;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.belnotro.mowziesmodsmutant.Fragment.AddonFragment;
import com.belnotro.mowziesmodsmutant.Fragment.ItemsFragment;
import com.belnotro.mowziesmodsmutant.Fragment.MapFragment;
import com.belnotro.mowziesmodsmutant.Fragment.MoreFragment;
import com.belnotro.mowziesmodsmutant.Fragment.SkinFragment;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;

import java.util.Objects;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {

    /**
     * Always this activity; used below as the Context for the permission check and cast to
     * Activity for the permission request.
     */
    public Context context = this;
    /**
     * Null until ReviewFlowListener stores the result of the review request here.
     */
    public com.google.android.play.core.review.a reviewInfo;
    /**
     * Assigned in onCreate and read by ReviewFlowListener, which uses its field c as the Handler
     * for the review flow's result receiver.
     */
    public x reviewManager;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tabs are appended to fragmentList and titleList together, so both lists stay the same length
     * and index i of one matches index i of the other.
     */
    public FragmentTabAdapter pagerAdapter;
    /**
     * Assigned near the end of onCreate; onDestroy and UpdateClickListener dereference it, so it
     * must be set before either runs.
     */
    public com.google.android.play.core.appupdate.b appUpdateManager;

    /**
     * Back never leaves directly; it opens a confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means back or an outside tap can't dismiss it; Yes finishes and
        // kills the process, No only cancels the dialog.
        builder.setMessage("Are you sure you want to Exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ExitClickListener(MainActivity.this))
                .setNegativeButton("No", CancelClickListener.INSTANCE);
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Receives install states once registered through appUpdateManager.c in onCreate; only a state
     * whose c() returns 11 shows the restart snackbar, any other state is ignored. As an inner
     * class it holds MainActivity.this.
     */
    public com.google.android.play.core.install.a installListener = new com.google.android.play.core.install.a() {
        @Override
        public void a(Object state) {
            if (((InstallState) state).c() == 11) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                showUpdateSnackbar(MainActivity.this);
            }
        }
    };

    /**
     * Static so the listeners can call it with the activity they hold. The snackbar is anchored to
     * R.id.frame with LENGTH_INDEFINITE, so it stays up until its RESTART action or another
     * dismissal.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        Snackbar.make(mainActivity.findViewById(R.id.frame), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", new UpdateClickListener(mainActivity))
                .setActionTextColor(mainActivity.getResources().getColor(R.color.browser_actions_bg_grey))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With ads off, the user is sent to link and the process is killed, so nothing
        // below runs.
        if (AdConfig.adsEnabled.equals(Boolean.FALSE)) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.link));
            startActivity(browse);
            finish();
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
        }

        // Exactly one case of the switch fills this container; an adNetwork value matching no case
        // leaves it empty.
        FrameLayout banner = findViewById(R.id.banner_main);
        getBaseContext();
        getBaseContext();

        Context context;

        // Any exception from ad setup is printed and swallowed, so a failing ad SDK doesn't stop
        // the tab, review and update setup below.
        try {
            switch (AdConfig.adNetwork){
                case "fan":
                    // Audience Network banner of fixed 50 dp height at full width; the container
                    // is cleared first so only this view is shown.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    AdView adView = new AdView(this, AdConfig.fanBannerId, AdSize.BANNER_HEIGHT_50);
                    banner.removeAllViews();
                    banner.addView(adView, params);
                    adView.loadAd();
                    break;
                case "applovin":
                    context = this.getBaseContext();
                    MaxAdView adView2 = new MaxAdView(AdConfig.appLovinBannerId, this);
                    // AppLovin's adaptive height comes back in dp and must be converted to pixels
                    // for the layout params; for example 50 dp on a screen of density 3 gives 150
                    // px.
                    final int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    final int height = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
                    final int heightPx = AppLovinSdkUtils.dpToPx( context, height );
                    adView2.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
                    adView2.setExtraParameter("adaptive_banner", "true");
                    banner.removeAllViews();
                    banner.addView(adView2);
                    adView2.loadAd();
                    break;
                // Banner size comes from UnityBannerSize.getDynamicSize on the base context.
                case "unity":
                    Log.d("AdClient", "showBanner: loading unity with " + AdConfig.unityBannerId);
                    context = this.getBaseContext();
                    BannerView bannerView = new BannerView(this, AdConfig.unityBannerId, UnityBannerSize.getDynamicSize(context));
                    banner.addView(bannerView);
                    bannerView.load();
                    break;
                // The banner layout is created before IronSource.init with ironSourceBannerId for
                // the BANNER unit, then attached and loaded.
                case "ironsource":
                    IronSourceBannerLayout is_banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                    IronSource.init(this, AdConfig.ironSourceBannerId, IronSource.AD_UNIT.BANNER);
                    banner.addView(is_banner);
                    IronSource.loadBanner(is_banner);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        // Each enabled flag appends one tab in the fixed order Addons, Maps, Texture, Skin, More;
        // with only maps and skin on, tab 0 is Maps and tab 1 is Skin.
        if(AdConfig.showAddonTab.equals(Boolean.TRUE)){
            pagerAdapter.fragmentList.add(new AddonFragment());
            pagerAdapter.titleList.add("Addons");
        }
        if(AdConfig.showMapsTab.equals(Boolean.TRUE)){
            pagerAdapter.fragmentList.add(new MapFragment());
            pagerAdapter.titleList.add("Maps");
        }
        if(AdConfig.showTextureTab.equals(Boolean.TRUE)){
            pagerAdapter.fragmentList.add(new ItemsFragment());
            pagerAdapter.titleList.add("Texture");
        }
        if(AdConfig.showSkinTab.equals(Boolean.TRUE)){
            pagerAdapter.fragmentList.add(new SkinFragment());
            pagerAdapter.titleList.add("Skin");
        }
        if(AdConfig.showMoreTab.equals(Boolean.TRUE)){
            pagerAdapter.fragmentList.add(new MoreFragment());
            pagerAdapter.titleList.add("More");
        }
        // The adapter is set before setupWithViewPager so the TabLayout builds its tabs from the
        // pages already added.
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        Context context1 = this.context;
        // The permission loop only runs from API 23 (M) on; below that x stays true and nothing is
        // requested.
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        boolean x = true;
        // The loop stops at the first permission not granted, and then all of PERMISSIONS is
        // requested with request code 112.
        if (currentapiVersion >= Build.VERSION_CODES.M && context1 != null) {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context1, permission) != PackageManager.PERMISSION_GRANTED) {
                    x = false;
                    break;
                }
            }
        }

        // this.context is this activity, so the cast to Activity holds.
        if (!x) ActivityCompat.requestPermissions((Activity) this.context, PERMISSIONS, 112);


    // create ReviewManager instance
        n.a(getPackageManager(), new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Falls back to this activity when the application context is null, so the review service
        // always gets a context; the same fallback is used for the update component below.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        // The review service is wrapped in reviewManager, and the next line reads it straight back
        // from reviewManager.b to start the request.
        this.reviewManager = new x(new com.google.android.play.core.review.f(applicationContext));
        // request review info and handle the result asynchronously
        com.google.android.play.core.review.f reviewService = (com.google.android.play.core.review.f) this.reviewManager.b;
        Object[] logArgs = {reviewService.b};
        com.google.android.play.core.review.f.c.a(4, "requestInAppReview (%s)", logArgs);
        // A fresh completion source is handed to the request, and reviewTask is read from that
        // same source, so listeners attached to reviewTask observe this request's outcome.
        m taskcompletionSource = new m();
        reviewService.a.b(new com.google.android.play.core.assetpacks.g(reviewService, taskcompletionSource, taskcompletionSource));
        l reviewTask = (l) taskcompletionSource.a;
        ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this);
        Objects.requireNonNull(reviewTask);
        Executor executor = com.google.android.play.core.tasks.e.a;
        // ReviewFlowListener is added as a completion listener and InAppReviewFailureListener as a
        // failure listener, both on executor e.a, which is reused below for the update info
        // listener.
        reviewTask.b.a(new com.google.android.play.core.tasks.g<>(executor, reviewFlowListener));
        reviewTask.e();
        reviewTask.c(executor, new InAppReviewFailureListener(this));

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // The check runs after all setup has started, so with no network the dialog appears over
        // the already built tabs.
        if (isConnected == false) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            // The only button, Ok, finishes this activity through FinishClickListener rather than
            // killing the process as the back dialog does.
            FinishClickListener declineclick = new FinishClickListener(MainActivity.this);
            builder.setPositiveButton("Ok", declineclick);
            androidx.appcompat.app.AlertDialog create = builder.create();
            create.show();
        }

        v updateComponent;
        // The shared update component is built once and kept in u.a_5; the lock on u.class makes
        // two threads entering at once build it only once, and later onCreate calls in the same
        // process reuse it.
        synchronized (u.class) {
            if (u.a_5 == null) {
                com.google.android.play.core.appupdate.h appUpdateModule = new com.google.android.play.core.appupdate.h(4);
                Context applicationContext2 = getApplicationContext();
                if (applicationContext2 == null) applicationContext2 = this;
                com.google.android.play.core.appupdate.h contextModule = new com.google.android.play.core.appupdate.h(applicationContext2);
                appUpdateModule.b_3 = contextModule;
                u.a_5 = new v(contextModule);
            }
            updateComponent = u.a_5;
        }
// Creates instance of the manager.
        this.appUpdateManager = updateComponent.f.a();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        this.appUpdateManager.c(this.installListener);
        // Update info goes to UpdateSuccessListener on the executor taken for the review task, so
        // the snackbar can come from this result or from a later install state.
        l updateInfoTask = this.appUpdateManager.b();
        UpdateSuccessListener updateInfoListener = new UpdateSuccessListener(this);
        Objects.requireNonNull(updateInfoTask);
        updateInfoTask.d(executor, updateInfoListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate, so the update manager no longer holds the
        // inner class and through it this destroyed activity.
        this.appUpdateManager.d(this.installListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // IronSource hooks mirror the activity's own pause and resume.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
