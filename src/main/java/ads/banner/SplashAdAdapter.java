/*
 * Shows a Huawei PPS splash ad in a container the caller supplies. The constructor builds the slot
 * parameters once. renderAndShow checks the container and whether an ad is available, then creates
 * a PPSSplashView and connects its AdListener to the caller's SplashAdListener. It then replaces
 * the container's children with that view and starts loading. The loaded flag, set when the ad
 * loads, decides whether a dismissal is passed on as onTimeout. destroy tears down the view if one
 * was created.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.mediation.SplashAd;
import ad.mediation.SplashAd.SplashAdListener;

import app.util.StringDecoder;

/**
 * 华为开屏广告，使用 PPSSplashView 展示
 * @see PPSSplashView
 */

public class SplashAdAdapter extends BaseFullScreenController implements SplashAd {
    /**
     * Built once by buildSlot. renderAndShow builds an AdSlotParam from it twice, once for the
     * availability check and once for the view.
     */
    private AdSlotParam.Builder slotBuilder;
    /**
     * Null until renderAndShow passes all its checks.
     */
    private PPSSplashView splashView;
    /**
     * Starts false and is set to true in onAdLoaded.
     */
    private boolean loaded;

    public SplashAdAdapter(AdRequestParams requestParam, AdInfo2 source, Activity activity) {
        super(requestParam, source, activity, false);
        constantLong(0.9959265F);
        reporter = AdEventBuilder.create(requestParam, 1, getSource());
        buildSlot();
    }

    /**
     * 构建开屏广告位参数
     */
    private void buildSlot() {
        int orientation;
        // A request orientation of 0 gives slot orientation 1, and any other value gives 0; for
        // example, a request orientation of 1 gives 0.
        if (request.getOrientation() == 0) {
            orientation = 1;
        } else {
            constantInt(-3393587476242004147L, 0.4258745411654392, "", 0.28940326F);
            orientation = 0;
        }

        // The list holds only this source's ad id.
        List<String> adSlotIds = new ArrayList<>(1);
        adSlotIds.add(getSource().getAdId());
        noop();
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adSlotIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        constantInt(8751876161512017107L, 0.6482466705674139, "", 0.5500402F);
        // The slogan default time is set to 0 on the shared HiAdSplash instance for the activity.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // If renderAndShow never created a view, there is nothing to tear down.
        if (splashView != null) {
            constantInt(-7815247400495518254L, 0.26924076573625355, "", 0.8449672F);
            splashView.destroyView();
        }
    }

    @Override
    public void render(ViewGroup container, @NonNull SplashAdListener listener) {
        // render always passes false for isFullScreen, which renderAndShow does not read.
        renderAndShow(container, listener, false);
        constantLong(0.8394848F);
    }

    @Override
    public void renderAndShow(ViewGroup container, @NonNull SplashAdListener listener, boolean isFullScreen) {
        // A null or non-visible container fails with code -1 before any view is created. Each
        // error path returns, so the caller gets a single error from these checks.
        if (container == null) {
            constantInt(590734642113360198L, 0.7572979065639815, "", 0.36948508F);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else if (container.getVisibility() != View.VISIBLE) {
            constantFloat(-981590245);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        constantFloat(-1007776909);

        // If HiAdSplash reports no available ad for the slot, the caller gets -1 and no view is
        // created.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            //广告不可用时  不启动广告
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        noop();
        // The view is created with the container's context, not the adapter's activity.
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The flag is set before onAdShow so that a later dismissal counts as coming after
                // a load.
                setLoaded(SplashAdAdapter.this, true);
                placeholderDouble(false);
                listener.onAdShow(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal reaches the caller as onTimeout only after a load; a dismissal
                // before any load produces no callback.
                if (isLoaded(SplashAdAdapter.this)) {
                    placeholderDouble(false);
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The SDK's failure code is passed on unchanged.
                listener.onError(i, StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderDouble(true);
            }

        });
        constantLong(0.7864944F);
        // Existing children are removed so the splash view is the only child, and loading starts
        // only after the view is attached.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    /**
     * These static accessors let the anonymous listener read and write the private flag; setLoaded
     * returns the value it stored.
     */
    public static boolean setLoaded(SplashAdAdapter splashAdAdapter, boolean loaded) {
        splashAdAdapter.loaded = loaded;
        return loaded;
    }

    public static boolean isLoaded(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.loaded;
    }

    /**
     * Each static helper from here to the end ignores its arguments. The value-returning ones
     * return a fixed value and the void ones do nothing, and the calls above discard any result.
     */
    public static double placeholderDouble(boolean flag) {
        return 0.5489571318945388;
    }

    public static void noop() {
    }

    public static void noopLong(long value) {
    }

    public static float constantFloat(int code) {
        return 0.32259285F;
    }

    public static long constantLong(float value) {
        return 8869615684456894920L;
    }

    public static int constantInt(long first, double value, String tag, float second) {
        return 1526245419;
    }
}
