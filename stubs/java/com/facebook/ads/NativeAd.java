/* Stand-in for the Audience Network SDK's NativeAd (ad SDK, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** loadAd answers on the main looper: onAdLoaded with AudienceNetworkAds.fill, otherwise onError. */
public class NativeAd extends NativeAdBase implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public static class NativeAdLoadConfigBuilder {
        public NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike Audience Network, where it chooses which ad
         * media is cached during the load.
         */
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag mediaCacheFlag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        public final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
