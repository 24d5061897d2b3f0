// Stand-in for the channel reader of the CSJ SDK family (com.bytedance.hume), which no registry serves here.
// Not the real library: the stand-in APK carries no channel, so it reports none.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel written into the APK, or "" when there is none. */
    public static String getChannel(Context context) {
        return "";
    }
}
