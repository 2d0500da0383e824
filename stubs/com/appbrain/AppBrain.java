// Stand-in for the AppBrain ad SDK, which can't be reached here: an offline network whose
// default interstitial shows once init has run.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class AppBrain {
    private static final AppBrain ads = new AppBrain();
    private static boolean initialized;

    private AppBrain() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static AppBrain getAds() {
        return ads;
    }

    public boolean showInterstitial(Activity activity) {
        if (initialized) {
            Log.i("AppBrain", "interstitial");
        }
        return initialized;
    }
}
