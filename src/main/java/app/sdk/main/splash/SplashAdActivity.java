package app.sdk.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.adsdk.feature.splash.SplashAdManager;

import vch.qqf.common.ad.AdManager;

/**
 * The step from the splash screen to the app: it opens the main screen, ends the splash ad (finish
 * code 1 when the ad was shown, 3 when there was none) so the splash screen closes, and closes itself.
 */
public class SplashAdActivity extends Activity {

    private static final String EXTRA_SOURCE = "splash_source";
    private static final String EXTRA_FULL_SCREEN = "splash_full_screen";
    private static final String EXTRA_AD_SHOWN = "splash_ad_shown";

    private static final int FINISH_SHOWN = 1;
    private static final int FINISH_NO_AD = 3;

    public static void start(Activity activity, String source, boolean fullScreen, boolean adShown) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, SplashAdActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        intent.putExtra(EXTRA_AD_SHOWN, adShown);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Class<? extends Activity> main = AdManager.getInstance().getDefaultActivityClass();
        if (main != null) {
            Intent mainIntent = new Intent(this, main);
            mainIntent.putExtra(EXTRA_SOURCE, intent.getStringExtra(EXTRA_SOURCE));
            startActivity(mainIntent);
        }
        SplashAdManager.getInstance().finish(intent.getBooleanExtra(EXTRA_AD_SHOWN, false) ? FINISH_SHOWN : FINISH_NO_AD);
        finish();
        overridePendingTransition(0, 0);
    }
}
