/*
 * Hosts a splash ad in an empty FrameLayout. start passes the source and the full-screen choice as
 * extras. onCreate gets the ad API from the registry and shows an ad into the container with the
 * source as its title. openMain starts the default activity, reports the finish code and closes
 * with no animation. It runs when there is no API or when the ad reports a close, and the left
 * flag lets it run only once.
 */
package app.sdk.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adsdk.feature.splash.SplashAdManager;

import app.ads2.AdConfigBuilder;
import listener.AdListener2;
import sdk.AdManager3;
import vch.qqf.common.ad.AdManager;

/**
 * The splash ad screen: it shows the splash ad loaded for the source (its ad code) through the
 * app's ad service; once the ad closes (or none came) it opens the main screen, ends the splash ad
 * (finish code 1 when the ad was shown, 3 when there was none) so the splash screen closes, and
 * closes itself.
 */
public class SplashAdActivity extends Activity {

    /**
     * Intent extra keys; the source is forwarded to the main activity under the same key.
     */
    private static final String EXTRA_SOURCE = "splash_source";
    private static final String EXTRA_FULL_SCREEN = "splash_full_screen";

    private static final int FINISH_SHOWN = 1;
    private static final int FINISH_NO_AD = 3;

    /**
     * Set by the ad's show callback and read once in openMain to choose the finish code, so a show
     * must arrive before the close to count.
     */
    private boolean adShown;
    /**
     * Guards openMain so a repeated close does not start the main activity or report finish twice.
     */
    private boolean left;

    /** fromRetry: the ad came from the loader's second attempt. */
    public static void start(Activity activity, String source, boolean fullScreen, boolean fromRetry) {
        // A null or finishing caller starts nothing, so no splash appears and no finish code is
        // reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, SplashAdActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        // No animation, so the splash replaces the caller without a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The full-screen flag is added before setContentView, so the first layout is already full
        // screen.
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdManager3 api = sdk.AdManager2.getAdApi();
        // Without the ad API it leaves at once; adShown is still false, so the finish code is 3.
        if (api == null) {
            openMain();
            return;
        }
        // Only the show and close callbacks are handled. The closed argument is ignored, so any
        // close opens the main screen.
        api.showRewardAd(new AdConfigBuilder(this, container).setTitle(intent.getStringExtra(EXTRA_SOURCE)),
                new AdListener2.FeedListener() {
                    @Override
                    public void onAdShow() {
                        adShown = true;
                    }

                    @Override
                    public void onClose(boolean closed) {
                        openMain();
                    }
                });
    }

    private void openMain() {
        if (left) {
            return;
        }
        left = true;
        // With no default activity nothing is started, but the splash ad is still finished and
        // this screen still closes.
        Class<? extends Activity> main = AdManager.getInstance().getDefaultActivityClass();
        if (main != null) {
            Intent mainIntent = new Intent(this, main);
            mainIntent.putExtra(EXTRA_SOURCE, getIntent().getStringExtra(EXTRA_SOURCE));
            startActivity(mainIntent);
        }
        // Example: an ad shown then closed reports 1; no API, or a close without a show, reports
        // 3.
        SplashAdManager.getInstance().finish(adShown ? FINISH_SHOWN : FINISH_NO_AD);
        finish();
        // Called right after finish() to drop the exit transition.
        overridePendingTransition(0, 0);
    }
}
