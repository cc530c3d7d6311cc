package com.belnotro.mowziesmodsmutant.ad;

import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;

import java.util.ArrayList;

/**
 * Global mutable ad settings shared by every client and screen.
 */
public class AdConfig {

    public static String link;
    public static String fanNativeId;
    public static String ironSourceInterstitialId;
    public static String fanBannerId;
    public static String fanInterstitialId;
    public static String admobOpenAdId;
    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String appLovinBannerId;
    public static String appLovinInterstitialId;
    public static String appLovinNativeId;
    public static String unityBannerId;
    public static  String unityInterstitialId;
    public static  String ironSourceBannerId;
    public static String admobNativeId;
    public static int adInterval = 2;
    public static int adCounter;

    /**
     * Compared by exact string in AdManager; only ironsource, unity, applovin and fan match.
     */
    public static String adNetwork = "unity";

    public static Boolean adsEnabled;
    public static Boolean showAddonTab = true;
    public static Boolean showSkinTab = true;
    public static Boolean showMapsTab = true;
    public static Boolean showTextureTab = true;
    public static Boolean showMoreTab = true;


    /**
     * Inserts count ad rows spread through the list. Count must be 1 to 5 and the list non-empty,
     * otherwise the list is left unchanged.
     */
    public static void insertAds(ArrayList<ViewTypeBase> list, int count){
        if(count <= 0 || count > 5 || list.isEmpty()) return;

        // Example: 10 items and count 2 give delta 5. The first ad goes at index 1 and the second
        // at index 10.
        int delta = list.size() / count;
        int index = delta;
        for(int i = 0; i < count; i++){
            // The first insert always goes at index 1. Indexes ignore the shift caused by earlier
            // inserts.
            if (index == delta) {
                list.add(1, new ViewTypeAd());
            } else {
                list.add(index, new ViewTypeAd());
            }
            index += delta;
        }
    }
}
