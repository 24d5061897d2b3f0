/*
 * True only when KsAdSDK reports exactly "3.3.23"; a null version gives false.
 */
package app.sdk.version;

import com.kwad.sdk.api.KsAdSDK;

public class KsSdkVersion {
    public static boolean isSdkVersionMatched() {
        return "3.3.23".equals(KsAdSDK.getSDKVersion());
    }
}
