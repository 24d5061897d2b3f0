/*
 * Adapts PangleFullScreenController, built with its flag false, to SplashAdapterApi. setListener
 * wraps the API's SplashListener in a SplashAdShower.SplashAdListener: clicks and errors pass
 * straight through, shows drop their cpm, a splash result becomes onDismiss, and skips are
 * ignored. The ad type 3 and slot type 2 are fixed.
 */
package ads.banner;

import ad.mediation.SplashAdapterApi;
import ad.mediation.SplashAdShower;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

import codec.StringDecoder;

public class SplashAdapter extends PangleFullScreenController implements SplashAdapterApi {

    public SplashAdapter(AdRequestParams params, AdInfo2 adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        placeholderInt(4378388641751474413L, "", -16257069193558289L);
    }

    @Override
    public void setListener(SplashAdapterApi.SplashListener listener) {
        // With a null listener every event is dropped silently; the cpm strings are never
        // forwarded.
        setSplashListener(new SplashAdShower.SplashAdListener() {
            @Override public void onAdClicked() {
                if (listener != null) { placeholderText(0.15792435F, -2878804909115176443L, 0.909231512686151); listener.onAdClicked(); }
            }
            @Override public void onAdShow(String cpm) {
                if (listener != null) { placeholderText(0.7848729F, 6835205361927112889L, 0.7327700263638196); listener.onAdShow(); }
            }
            @Override public void onError(int code, String reason) {
                if (listener != null) { placeholderText(0.8433224F, 5945950096951589250L, 0.571917958625545); listener.onError(code, reason); }
            }
            // The end of the splash is reported to the API as a dismissal.
            @Override public void onSplashResult(String cpm) {
                if (listener != null) { placeholderText(0.94357955F, -2710663915027918559L, 0.5689851439460583); listener.onDismiss(); }
            }
            @Override public void onSkip() {}

            public static String placeholderText(float val, long seed, double ratio) { return ""; }
        });
        placeholderString("", 0.94523233F);
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public String getReportAdType() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public int getSlotType() {
        return 2;
    }

    public static int placeholderInt(long seed, String tag, long flag) { return 2082472382; }
    public static String placeholderString(String text, float ratio) { return ""; }
}
