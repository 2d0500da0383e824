// Stand-in for the AppBrain ad SDK, which can't be reached here: a preloaded interstitial shows
// once, then runs the done callback, and must be preloaded again.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class InterstitialBuilder {
    private Runnable onDone;
    private boolean loaded;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        loaded = true;
        return this;
    }

    public boolean show(Activity activity) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("AppBrain", "interstitial");
        if (onDone != null) {
            onDone.run();
        }
        return true;
    }
}
