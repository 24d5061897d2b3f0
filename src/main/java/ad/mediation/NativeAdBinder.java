/*
 * Binds a native ad to app views: setAdListener takes a listener for clicks, shows and errors,
 * registerViewForInteraction passes click, creative and extra view lists with the openadsdk
 * interaction listener and view binder, and release ends the binding.
 */
package ad.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {

    void release();

    void setAdListener(NativeAdListener onAdSourceListener);

    void registerViewForInteraction(Activity context, ViewGroup contain, List<View> clickViews, List<View> creativeViews, List<View> clickExtraViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);

    interface NativeAdListener {

        @MainThread
        void onAdClicked();

        /**
         * Generic so the shown ad object reaches the listener typed as whatever the implementation
         * binds T to; nothing here restricts T.
         */
        @MainThread
        <T> void onAdShow(T adobject);

        @MainThread
        void onError(int code, String message);
    }

}
