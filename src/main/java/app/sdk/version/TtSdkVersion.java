package app.sdk.version;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtSdkVersion {
    public static boolean isSdkVersionMatched() {
        return "4.2.5.2".equals(TTAdSdk.getAdManager().getSDKVersion());
    }
}
