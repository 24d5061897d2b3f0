// Stand-in for the Huawei ad SDK (com.huawei.openalliance), which no registry serves here.
// Not the real SDK: the splash view is a plain view that reports loaded (shown), then dismissed.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    private HiAdSplash() {
    }

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public void setSloganDefTime(int millis) {
    }

    /** A splash ad is always at hand. */
    public boolean isAvailable(AdSlotParam param) {
        return true;
    }
}
