/*
 * Packs two objects under a kind tag chosen by the constructor and implements many single-method
 * callback interfaces, so one instance can be handed over as whichever callback its kind belongs
 * to. Each interface method casts first and second back to the types its constructor took and runs
 * the step for that kind. Kinds 0 and 1 drive e(), kinds 2 to 6 and 8 to 10 drive a(...), kind 7
 * drives f(...), kinds 11 to 13 drive Task callbacks, kinds 14 and 15 load mediated ads, kind 18
 * parses the remote ad configuration, and kinds 16, 17 and 19 to 22 start downloads or open detail
 * screens.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.exoplayer2.analytics.t;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.q0;
import com.google.android.exoplayer2.r0;
import com.google.android.exoplayer2.s0;
import com.google.android.exoplayer2.video.s;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.c0;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.a0;
import com.unity3d.mediation.b0;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.belnotro.mowziesmodsmutant.Detail.DetailAddons;
import com.belnotro.mowziesmodsmutant.Detail.DetailAddonsDownloadListener;
import com.belnotro.mowziesmodsmutant.Detail.DetailMaps;
import com.belnotro.mowziesmodsmutant.Detail.DetailMapsDownloadListener;
import com.belnotro.mowziesmodsmutant.Detail.DetailSkins;
import com.belnotro.mowziesmodsmutant.Detail.DetailTexture;
import com.belnotro.mowziesmodsmutant.Fragment.AddonFragment;
import com.belnotro.mowziesmodsmutant.Fragment.ItemsFragment;
import com.belnotro.mowziesmodsmutant.Fragment.MapFragment;
import com.belnotro.mowziesmodsmutant.Fragment.SkinFragment;
import com.belnotro.mowziesmodsmutant.Model.ParcelEntry;
import com.belnotro.mowziesmodsmutant.Model.ParcelItem;
import com.belnotro.mowziesmodsmutant.Model.ParcelItemTwo;
import com.belnotro.mowziesmodsmutant.Model.SerialItem;
import com.belnotro.mowziesmodsmutant.MyApplication;
import com.belnotro.mowziesmodsmutant.Splash;
import com.belnotro.mowziesmodsmutant.ad.AdClient;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.downloader.DownloadMonitor;
import com.belnotro.mowziesmodsmutant.downloader.ResourceDownloader;
import com.belnotro.mowziesmodsmutant.utilityaddons.AddonsListener;
import com.belnotro.mowziesmodsmutant.utilitymaps.MapsListener;
import com.belnotro.mowziesmodsmutant.utilityskins.SkinsListener;
import com.belnotro.mowziesmodsmutant.utilitytexture.TextureListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class k implements com.google.android.datatransport.runtime.synchronization.b.a,
        com.google.android.exoplayer2.util.o.a, com.google.android.exoplayer2.util.o.b, OnCompleteListener,
        Continuation, com.unity3d.mediation.waterfallservice.a, AdClient.AdCompleteListener,
        com.android.volley.Response.Listener {
    /**
     * Fixed by the constructor; a method branches on it only where it serves several kinds, and
     * any kind without its own case falls to that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // com.google.android.exoplayer2.util.o.a
    public void a(final Object instance) {
        // Cases cover kinds 2 to 6, 8 and 9, and the default branch covers kind 10; each branch
        // forwards one callback to the listener instance passed in.
        switch (kind) {
            default: {
                t.a eventTime = (t.a) first;
                com.google.android.exoplayer2.source.m mediaLoadData = (com.google.android.exoplayer2.source.m) second;
                ((t) instance).J();
                break;
            }
            case 2: {
                q0 player = (q0) first;
                com.google.android.exoplayer2.trackselection.j trackSelections = (com.google.android.exoplayer2.trackselection.j) second;
                ((s0.c) instance).onTracksChanged(player.h, trackSelections);
                break;
            }
            case 3: {
                t.a eventTime = (t.a) first;
                com.google.android.exoplayer2.metadata.a metadata = (com.google.android.exoplayer2.metadata.a) second;
                ((t) instance).h0();
                break;
            }
            case 4: {
                t.a eventTime = (t.a) first;
                List items = (List) second;
                ((t) instance).f();
                break;
            }
            case 5: {
                t.a eventTime = (t.a) first;
                r0 playbackParameters = (r0) second;
                ((t) instance).K();
                break;
            }
            case 6: {
                t.a eventTime = (t.a) first;
                s0.b positionInfo = (s0.b) second;
                ((t) instance).R();
                break;
            }
            case 8: {
                t.a eventTime = (t.a) first;
                p0 data = (p0) second;
                ((t) instance).L();
                break;
            }
            case 9: {
                t.a eventTime = (t.a) first;
                s videoSize = (s) second;
                t listener = (t) instance;
                // The t listener receives q0 and then q, in that order.
                listener.q0();
                int value = videoSize.a;
                listener.q();
                break;
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        Splash splash = (Splash) first;
        ProgressDialog progressDialog = (ProgressDialog) second;
        String json = (String) response;
        Objects.requireNonNull(splash);
        // The dialog is dismissed before parsing, so it closes even when the response is not valid
        // JSON.
        progressDialog.dismiss();
        try {
            JSONObject root = new JSONObject(json);
            Log.d("Ads_json >>>", root.toString());

            // Only element 0 of the Config array is read; an empty array or a missing Config key
            // throws JSONException before any field is set.
            JSONObject adConfiguration = root.getJSONArray("Config").getJSONObject(0);
            // Fields are assigned one at a time, so a missing key stops the sequence partway. For
            // example, if "maps" is absent, backup, interval, link, status and addon are updated,
            // while maps and every later field keep their previous values.
            AdConfig.adNetwork = adConfiguration.getString("backup");
            AdConfig.adInterval = adConfiguration.getInt("interval");
            AdConfig.link = adConfiguration.getString("link");
            AdConfig.adsEnabled = adConfiguration.getBoolean("status");
            AdConfig.showAddonTab = adConfiguration.getBoolean("addon");
            AdConfig.showMapsTab = adConfiguration.getBoolean("maps");
            AdConfig.showTextureTab = adConfiguration.getBoolean("texture");
            AdConfig.showSkinTab = adConfiguration.getBoolean("skin");
            AdConfig.showMoreTab = adConfiguration.getBoolean("more");
            AdConfig.admobBannerId = adConfiguration.getString("admob_banner");
            AdConfig.admobInterstitialId = adConfiguration.getString("admob_inter");
            AdConfig.admobNativeId = adConfiguration.getString("admob_native");
            AdConfig.admobOpenAdId = adConfiguration.getString("admob_open_ads");
            AdConfig.appLovinBannerId = adConfiguration.getString("applovin_banner");
            AdConfig.appLovinInterstitialId = adConfiguration.getString("applovin_inter");
            AdConfig.appLovinNativeId = adConfiguration.getString("applovin_native");
            AdConfig.unityBannerId = adConfiguration.getString("unity_banner");
            AdConfig.unityInterstitialId = adConfiguration.getString("unity_inter");
            AdConfig.ironSourceBannerId = adConfiguration.getString("ironsource_banner");
            AdConfig.ironSourceInterstitialId = adConfiguration.getString("ironsource_inter");
            AdConfig.fanBannerId = adConfiguration.getString("fan_banner");
            AdConfig.fanInterstitialId = adConfiguration.getString("fan_inter");
            AdConfig.fanNativeId = adConfiguration.getString("fan_native");
        } catch (JSONException e) {
            // Parse errors are only printed; the open-ad listener and fetch below still run with
            // whatever configuration was set.
            e.printStackTrace();
        }
        ((MyApplication) splash.getApplication()).appOpenManager.adListener = new com.google.android.datatransport.cct.c(splash);
        ((MyApplication) splash.getApplication()).appOpenManager.fetchAd();
    }

    @Override
    public void onComplete2() {
        switch (kind) {
            case 16: {
                DetailAddons detailAddons = (DetailAddons) first;
                View loadingContent = (View) second;
                int action = DetailAddons.DEFAULT_ACTION;
                Objects.requireNonNull(detailAddons);
                // 8 is View.GONE, so the loading view is removed from the layout before the
                // download begins.
                loadingContent.setVisibility(8);
                // The downloading flag is raised before the download is enqueued.
                detailAddons.downloading = true;
                ResourceDownloader resourceDownloader = new ResourceDownloader(detailAddons.getApplicationContext());
                // The id returned here is the one monitorDownload watches, which ties the
                // DetailAddonsDownloadListener to this particular download.
                long downloadId = resourceDownloader.startDownload(detailAddons.name, detailAddons.linkUrl);
                DownloadMonitor downloadMonitor = new DownloadMonitor(detailAddons.getApplicationContext(), new DetailAddonsDownloadListener(detailAddons));
                downloadMonitor.monitorDownload(downloadId);
                break;
            }
            case 17: {
                DetailMaps detailMaps = (DetailMaps) first;
                View loadingContent = (View) second;
                int action = DetailMaps.DEFAULT_ACTION;
                Objects.requireNonNull(detailMaps);
                loadingContent.setVisibility(8);
                detailMaps.downloading = true;
                ResourceDownloader resourceDownloader = new ResourceDownloader(detailMaps.getApplicationContext());
                long downloadId = resourceDownloader.startDownload(detailMaps.name, detailMaps.linkUrl);
                // Same sequence as kind 16, with DetailMaps fields and a
                // DetailMapsDownloadListener.
                new DownloadMonitor(detailMaps.getApplicationContext(), new DetailMapsDownloadListener(detailMaps)).monitorDownload(downloadId);
                break;
            }
            case 19: {
                AddonsListener addonsListener = (AddonsListener) first;
                SerialItem holderItem = (SerialItem) second;
                // The listener is cast to the concrete fragment, so first must be an
                // AddonFragment; any other AddonsListener throws ClassCastException.
                AddonFragment addonFragment = (AddonFragment) addonsListener;
                Objects.requireNonNull(addonFragment);
                Intent addonItem = new Intent(addonFragment.getContext(), DetailAddons.class);
                // The tapped item travels as the "item" extra of the intent that starts the detail
                // activity from the fragment.
                addonItem.putExtra("item", holderItem);
                addonFragment.startActivity(addonItem);
                break;
            }
            case 20: {
                MapsListener mapsListener = (MapsListener) first;
                ParcelItem holderItem = (ParcelItem) second;
                MapFragment mapFragment = (MapFragment) mapsListener;
                Objects.requireNonNull(mapFragment);
                Intent mapItem = new Intent(mapFragment.getContext(), DetailMaps.class);
                mapItem.putExtra("item", holderItem);
                mapFragment.startActivity(mapItem);
                break;
            }
            case 21: {
                SkinsListener skinsListener = (SkinsListener) first;
                ParcelEntry holderItem = (ParcelEntry) second;
                SkinFragment skinFragment = (SkinFragment) skinsListener;
                Objects.requireNonNull(skinFragment);
                Intent skinItem = new Intent(skinFragment.getContext(), DetailSkins.class);
                skinItem.putExtra("item", holderItem);
                skinFragment.startActivity(skinItem);
                break;
            }
            // Reached by kind 22; it follows the same pattern as kinds 19 to 21, using
            // ItemsFragment and DetailTexture.
            default: {
                TextureListener textureListener = (TextureListener) first;
                ParcelItemTwo holderItem = (ParcelItemTwo) second;
                ItemsFragment itemsFragment = (ItemsFragment) textureListener;
                Objects.requireNonNull(itemsFragment);
                Intent textureItem = new Intent(itemsFragment.getContext(), DetailTexture.class);
                textureItem.putExtra("item", holderItem);
                itemsFragment.startActivity(textureItem);
                break;
            }
        }
    }

    /**
     * Waterfall callback that creates and loads one ad. The default branch (kind 15) builds an
     * interstitial, and kind 14 builds a rewarded ad. Both build an adapter configuration from a
     * HashMap copy of the map and the DataPrivacy value derived from a of the object in first, and
     * both create the ad with that same a.
     */
    public void d(com.unity3d.mediation.waterfallservice.g waterfallResult, Map map) {
        switch (kind) {
            default:
                b0 loader = (b0) first;
                IMediationInterstitialAdapter interstitialAdapter = (IMediationInterstitialAdapter) second;
                Objects.requireNonNull(loader);

                MediationAdapterConfiguration interstitialConfiguration = new MediationAdapterConfiguration(new HashMap(map), DataPrivacy.a(loader.a));
                IMediationInterstitialAd interstitialAd = (IMediationInterstitialAd) interstitialAdapter.createAd(loader.a, interstitialConfiguration);
                // Load results are reported through an a0 that carries both the waterfall result
                // and the ad being loaded.
                interstitialAd.load(new a0(waterfallResult, interstitialAd));
                break;
            case 14:
                com.unity3d.mediation.g resultImpl = (com.unity3d.mediation.g) first;
                IMediationRewardedAdapter rewardedAdapter = (IMediationRewardedAdapter) second;
                Objects.requireNonNull(resultImpl);
                MediationAdapterConfiguration rewardedConfiguration = new MediationAdapterConfiguration(new HashMap(map), DataPrivacy.a(resultImpl.a));
                IMediationRewardedAd rewardedAd = (IMediationRewardedAd) rewardedAdapter.createAd(resultImpl.a, rewardedConfiguration);
                // The rewarded path reports through an f built from the same two values.
                rewardedAd.load(new com.unity3d.mediation.f(waterfallResult, rewardedAd));
                break;
        }
    }

    @Override
    public Object e() {
        switch (kind) {
            default: {
                m scheduler = (m) first;
                Map<String, Integer> counts = (Map<String, Integer>) second;
                Objects.requireNonNull(scheduler);
                // An empty map makes no calls, and a null count fails at intValue().
                for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                    scheduler.i.m(entry.getValue().intValue(),
                            com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD, entry.getKey());
                }
                break;
            }
            case 0: {
                m scheduler = (m) first;
                Iterable events = (Iterable) second;
                scheduler.c.g(events);
                break;
            }
        }
        return null;
    }

    @Override
    public void f(Object instance, com.google.android.exoplayer2.util.k flags) {
        com.google.android.exoplayer2.analytics.s metricsListener = (com.google.android.exoplayer2.analytics.s) first;
        s0 player = (s0) second;
        t listener = (t) instance;
        SparseArray<t.a> eventTimes = metricsListener.e_3;
        SparseArray<t.a> flagEventTimes = new SparseArray<>(flags.c());
        for (int i = 0; i < flags.c(); ++i) {
            int flag = flags.b(i);
            t.a eventTime = eventTimes.get(flag);
            // Every flag must already have an entry in e_3; a missing one throws
            // NullPointerException here, before M is called.
            Objects.requireNonNull(eventTime);
            flagEventTimes.append(flag, eventTime);
        }
        listener.M();
    }

    @Override
    public void onComplete(Task task) {
        com.google.firebase.messaging.i messaging = (com.google.firebase.messaging.i) first;
        Intent intent = (Intent) second;
        int i = com.google.firebase.messaging.i.f;
        messaging.a(intent);
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            default:
                c0 requests = (c0) first;
                String key = (String) second;
                // Kind 13 removes the key from b while holding the c0 instance's monitor. The
                // break leaves both the lock and the switch, so the incoming task is returned
                // unchanged.
                synchronized (requests) {
                    requests.b.remove(key);
                    break;
                }
            case 12:
                Context context = (Context) first;
                Intent originalIntent = (Intent) second;
                Object lock = com.google.firebase.messaging.m.b;
                // Because the && short-circuits, getResult is read only on Android O or later. The
                // task is replaced only when that integer result equals 402; otherwise the
                // incoming task is returned.
                if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    // The replacement comes from m.a with the original intent and is continued
                    // with cct.b.l on the executor h.c.
                    task = com.google.firebase.messaging.m.a(context, originalIntent).continueWith(com.google.firebase.messaging.h.c, com.google.android.datatransport.cct.b.l);
                }
                break;
        }
        return task;
    }

    /**
     * Each constructor fixes kind to the value its interface method dispatches on; this one sets
     * 12 for then(...).
     */
    public k(Context context, Intent intent) {
        this.kind = 12;
        this.first = context;
        this.second = intent;
    }

    /**
     * Kind 13 reaches the default branch of then(...).
     */
    public k(c0 requests, String key) {
        this.kind = 13;
        this.first = requests;
        this.second = key;
    }

    public k(m scheduler, Iterable events) {
        this.kind = 0;
        this.first = scheduler;
        this.second = events;
    }

    public k(com.google.firebase.messaging.i messaging, Intent intent) {
        this.kind = 11;
        this.first = messaging;
        this.second = intent;
    }

    /**
     * Kind 1 reaches the default branch of e(), which reports the counts.
     */
    public k(m scheduler, Map counts) {
        this.kind = 1;
        this.first = scheduler;
        this.second = counts;
    }

    public k(t.a eventTime, List items) {
        this.kind = 4;
        this.first = eventTime;
        this.second = items;
    }

    public k(t.a eventTime, com.google.android.exoplayer2.metadata.a metadata) {
        this.kind = 3;
        this.first = eventTime;
        this.second = metadata;
    }

    public k(t.a eventTime, p0 data) {
        this.kind = 8;
        this.first = eventTime;
        this.second = data;
    }

    public k(t.a eventTime, s0.b positionInfo) {
        this.kind = 6;
        this.first = eventTime;
        this.second = positionInfo;
    }

    public k(t.a eventTime, r0 playbackParameters) {
        this.kind = 5;
        this.first = eventTime;
        this.second = playbackParameters;
    }

    /**
     * Kind 10 has no case of its own in a(...) and is served by its default branch, which calls J.
     */
    public k(t.a eventTime, com.google.android.exoplayer2.source.m mediaLoadData) {
        this.kind = 10;
        this.first = eventTime;
        this.second = mediaLoadData;
    }

    public k(q0 player, com.google.android.exoplayer2.trackselection.j trackSelections) {
        this.kind = 2;
        this.first = player;
        this.second = trackSelections;
    }

    public k(t.a eventTime, s videoSize) {
        this.kind = 9;
        this.first = eventTime;
        this.second = videoSize;
    }

    /**
     * Kind 7 is read only by f(...).
     */
    public k(com.google.android.exoplayer2.analytics.s metricsListener, s0 player) {
        this.kind = 7;
        this.first = metricsListener;
        this.second = player;
    }

    /**
     * Kind 15 reaches the default branch of d(...), the interstitial path.
     */
    public k(b0 loader, IMediationInterstitialAdapter interstitialAdapter) {
        this.kind = 15;
        this.first = loader;
        this.second = interstitialAdapter;
    }

    public k(com.unity3d.mediation.g resultImpl, IMediationRewardedAdapter rewardedAdapter) {
        this.kind = 14;
        this.first = resultImpl;
        this.second = rewardedAdapter;
    }

    public k(DetailAddons detailAddons, View view) {
        this.kind = 16;
        this.first = detailAddons;
        this.second = view;
    }

    public k(DetailMaps detailMaps, View view) {
        this.kind = 17;
        this.first = detailMaps;
        this.second = view;
    }

    /**
     * Kind 18 is read only by onResponse.
     */
    public k(Splash splash, ProgressDialog progressDialog) {
        this.kind = 18;
        this.first = splash;
        this.second = progressDialog;
    }

    public k(AddonsListener addonsListener, SerialItem serialItem) {
        this.kind = 19;
        this.first = addonsListener;
        this.second = serialItem;
    }

    public k(MapsListener mapsListener, ParcelItem parcelItem) {
        this.kind = 20;
        this.first = mapsListener;
        this.second = parcelItem;
    }

    public k(SkinsListener skinsListener, ParcelEntry parcelEntry) {
        this.kind = 21;
        this.first = skinsListener;
        this.second = parcelEntry;
    }

    /**
     * Kind 22 reaches the default branch of onComplete2, the texture detail path.
     */
    public k(TextureListener textureListener, ParcelItemTwo holderItem) {
        this.kind = 22;
        this.first = textureListener;
        this.second = holderItem;
    }
}
