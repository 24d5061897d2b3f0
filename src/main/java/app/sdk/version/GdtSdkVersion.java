/*
 * True only when SDKStatus reports exactly "4.432"; a null version gives false.
 */
package app.sdk.version;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtSdkVersion {
    public static boolean isSdkVersionMatched() {
        return "4.432".equals(SDKStatus.getSDKVersion());
    }
}
