// Stand-in for the StartApp ad SDK, which can't be reached here: a loaded ad shows once and must
// be loaded again.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public enum AdMode {
        VIDEO
    }

    private AdMode mode;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(AdMode mode) {
        this.mode = mode;
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("StartApp", mode == AdMode.VIDEO ? "video" : "interstitial");
        return true;
    }
}
