/*
 * Hosts an ad launched by intent: onCreate collects an interaction type, an ad code, an action id
 * and a task id, and requestAd packs them into AdRequestParams and asks AdLoader's download
 * manager for a SplashAdapterApi tied to this activity. On first creation the four values come
 * from intent extras; after recreation they come from the bundle that onSaveInstanceState filled.
 * The activity ends itself when no adapter is returned, or when the ad is clicked, dismissed or
 * fails. While the ad is showing, it stays open.
 */
package com.app.sdk.feature.browser.dialog;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.AppResources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.mediation.AdLoader;
import ad.mediation.SplashAdapterApi;

import codec.StringDecoder;

public class AdLaunchActivity extends Activity {

    private int interactionType;
    private String actionId;
    private String taskId;
    private String adCode;

    /**
     * Needs the four fields filled first, so onCreate calls it only after reading them from the
     * intent or the saved bundle.
     */
    private void requestAd() {
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        logStep(0.29819868225195434, false, 818921538, "");
        AdRequestParams.Builder paramsBuilder = builder
                .adCode((adCode))
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        logStep(0.7742550801663457, false, -1149139695, "");
        AdRequestParams adRequestParams = paramsBuilder.build();
        SplashAdapterApi splashAdapterApi = AdLoader.getDownloadManager().createRewardShower(adRequestParams, this);
        // A null adapter means there is nothing to show, so the activity finishes at once instead
        // of staying up as an empty screen.
        if (splashAdapterApi == null) {
            logStep(0.04111029606296379, true, -611677848, "");
            finish();
        } else {
            logFlag(true, "", -2446347998076296401L);
            // Only the click, dismiss and error callbacks finish the activity, so it stays alive
            // for as long as the ad is on screen.
            splashAdapterApi.setListener(new SplashAdapterApi.SplashListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClicked() {
                    AdLaunchActivity.this.finish();
                }

                @Override
                public void onDismiss() {
                    AdLaunchActivity.this.finish();
                    logResult(-4023665199045098036L, 0.3219860171661719, true, 0.7248312911958759);
                }

                @Override
                public void onError(int i, String s) {
                    AdLaunchActivity.this.finish();
                    logResult(-3352932554089021684L, 0.032787441338275825, false, 0.010494627055701589);
                }

                public static void logResult(long j, double v, boolean z, double v2) {
                }
            });
            logStep(0.13275603422900972, true, -919304740, "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in replaces the default window animation when
        // this activity opens.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logFlag(false, "", -73586715311519010L);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch; a non-null one means the system is recreating the
        // activity and the intent values were already stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            logStep(0.6413171310964051, true, 1064915005, "");
            // When the extra is absent, the interaction type defaults to 1; the ad code and the
            // two ids stay null.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(0.3152548132968812, true, -4198531, "");
        } else {
            // Bundle.getInt returns 0 for a missing key, which differs from the intent branch's
            // default of 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logFlag(false, "", -4264719099921146021L);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every creation, including recreation, so a restored activity requests its ad
        // again from the restored values.
        requestAd();
        logFlag(true, "", 745633668686542278L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the same four fields that the saved-state branch of onCreate reads back when the
        // activity is recreated.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        logFlag(false, "", -8822065466014953465L);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static int logStep(double d, boolean z, int i, String str) {
        return 386955304;
    }

    public static long logFlag(boolean z, String str, long j) {
        return -8447929118343910759L;
    }
}
