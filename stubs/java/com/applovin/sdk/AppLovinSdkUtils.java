/* Stand-in for the AppLovin SDK's AppLovinSdkUtils (ad SDK, not rebuilt here): only the members this app calls. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A size in dp. */
    public static class Size {
        public final int height;

        public Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
