/*
 * Places a banner ad at the spot given by AdSettings. The constructor turns the margin into equal
 * left and right padding and the position into a translation, all converted from dp to pixels.
 * setListen then builds a request for the ad code, sized to the screen width minus that padding.
 * It gets an ad from the factory with the dispatcher's entry for that code and shows it into this
 * view. Each setListen call builds a new request.
 */
package app.sdk.core.widget.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.sdk.net.model.AdRequestParams;

import ad.mediation.NativeAdApi;
import app.ad.AdLoaderFactory;
import app.advert.AdSettings;
import app.device.AdDispatcher;
import app.display.ScreenUtil;

/**
 * A banner ad shown over a web page where the page asked for it (AdSettings: code, position, margin).
 * The ad loads once a listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdSettings adSettings;

    public BannerAdView(Activity activity, AdSettings adSettings) {
        super(activity);
        this.activity = activity;
        this.adSettings = adSettings;
        // The margin becomes padding, not a layout margin, so setListen must subtract it again to
        // get the usable width.
        int margin = ScreenUtil.dpToPx(activity, adSettings.margin);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(margin, 0, margin, 0);
        // Translation moves only where the view is drawn; its layout slot is unchanged, so
        // neighbouring views are not pushed.
        setTranslationX(ScreenUtil.dpToPx(activity, adSettings.posX));
        setTranslationY(ScreenUtil.dpToPx(activity, adSettings.posY));
    }

    public void setListen(NativeAdApi.ShowListener listener) {
        // Example: a 1080 px screen and a 16 dp margin at density 3 give 1080 − 48 − 48 = 984 px.
        // The height is passed as 0.
        int width = ScreenUtil.getScreenWidth(activity) - getPaddingLeft() - getPaddingRight();
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adSettings.adCode)
                .adViewAcceptedSize(width, 0)
                .build();
        NativeAdApi ad = AdLoaderFactory.createAdForConfig(params, AdDispatcher.getAd(params.getAdCode(), 0), activity);
        // With no ad the listener gets code −1 and "no ad", and nothing is added to this view. A
        // null listener is skipped.
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "no ad");
            }
            return;
        }
        ad.showBanner(this, listener);
    }
}
