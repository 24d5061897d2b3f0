// Stand-in for a helper of the Noah ad SDK's adapter, which no registry serves here.
// Not the real SDK: the loader side of a Noah native ad, told when the ad gets bound to its views.
package task;

import com.elravo.api.NativeAd;

public interface ActivityNavigator {
    void bindNativeAd(NativeAd nativeAd);
}
