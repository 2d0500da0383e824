// Stand-in for the AppBrain ad SDK, which can't be reached here: only what AddBord calls.
package com.appbrain;

public final class AdId {
    public static final AdId DEFAULT = new AdId();

    private AdId() {
    }
}
