package task;

import com.elravo.api.NativeAd;

/**
 * The side of the custom native-ad adapter that binds a loaded Noah native ad to its view.
 */
public interface ActivityNavigator {
    void bindNativeAd(NativeAd nativeAd);
}
