// Stand-in for the Huawei ad SDK (com.huawei.openalliance), which no registry serves here.
// Not the real SDK: the splash view is a plain view that reports loaded (shown), then dismissed.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdDismissed();

    void onAdFailedToLoad(int errorCode);
}
