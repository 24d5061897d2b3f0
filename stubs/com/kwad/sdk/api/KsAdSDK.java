// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves here.
// Not the real SDK: it reports a version and keeps what it is given.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static String getSDKVersion() {
        return "3.3.23";
    }
}
