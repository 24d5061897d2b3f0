/*
 * Drives a seven-day sign-in popup screen. On start it takes the current AdInfo from
 * PopupScheduler and accepts it only if it is valid with exactly seven day entries. It then binds
 * one view per day for the subclass to render and picks a feed or native ad from the ad-free
 * status and a fetched config flag. Subclasses supply refreshContent, refreshFeedState,
 * setDayState and onSignInResult; sign-in goes out as a GET request whose JSON reply reaches
 * onSignInResult, while a null reply or failure shows a toast and exits. The static running flag
 * keeps a second instance from staying open, and handler work and the countdown timer are
 * cancelled on reload and on destroy.
 */
package app.core.feature.checkin.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import com.app.feature.popup.PopupScheduler;
import app.core.feature.R;
import appkit.lib.common.base.activity.BaseActivity;
import sdk.ads.ui.banner.FeedAdView;
import sdk.ads.ui.banner.NativeAdView2;

import sdk.ApiCallbacks;
import sdk.CallbackDefaults;
import sdk.AdManager2;

import listener.FeedAdListenerDefaults;
import listener.NativeAdListenerDefaults;
import listener.AdListener2;

import app.ads2.AdConfigBuilder;

import ads.AdShowManager;

import ads.listener.AdListenerAdapter;

import app.build2.StringDecryptor;

import app.util2.RequestBuilder;
import app.util2.ToastUtil;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInActivity extends BaseActivity {
    // Set while an instance is open, so a second one closes itself right away.
    public static boolean running;

    public final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Seven day views, with index 0 holding day 1; filled by bindDayViews.
     */
    public View[] dayViews;
    /**
     * Cancelled by cancelPendingCallbacks whenever it is non-null, so any countdown a subclass
     * starts stops on reload or destroy.
     */
    public CountDownTimer countDownTimer;
    public Runnable pendingTask;
    public int pendingCount;
    /**
     * Stored only after onSignInInfoLoaded has checked it, and reportStatistics, bindDayViews and
     * the ad listeners read its fields, so those must run after that point.
     */
    public AdInfo signInInfo;
    /**
     * Becomes true when the user is ad-free or a feed ad reports it was shown; for the feed views
     * this also requires feedEnabled.
     */
    public boolean adShown;
    public boolean rewardPending;

    /**
     * Runs from the close button. It first drops pending handler work and the timer so that the
     * delayed close-button reveal or a countdown from this round cannot fire after the reload. It
     * then asks AdManager2 to load an ad with a listener bound to this activity and reports a
     * statistics event with code 0, which adds no code parameter.
     */
    private void requestSignInInfo() {
        cancelPendingCallbacks();

        trace(-402283564, 0.783862F);
        AdManager2.getInstance().loadAd(new AdConfigBuilder(activityRef.get()).setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new AdListenerAdapter(SignInActivity.this));

        reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A null or invalid info exits silently, and a day list that is missing or not exactly seven
     * long shows a toast before exiting. On success signInInfo is stored first, because
     * reportStatistics and bindDayViews read it.
     */
    private void onSignInInfoLoaded(AdInfo signInInfo) {
        if (signInInfo != null && signInInfo.valid) {
            List<Integer> days = signInInfo.days;
            if (days != null && days.size() == 7) {
                trace(-237341537, 0.41286016F);
                this.signInInfo = signInInfo;

                if (signInInfo.hasCloseButton()) {
                    final ImageView iv = findViewById(R.id.iv_close);
                    trace(1688667711, 0.851142F);
                    // Clicking close does not exit; it reloads through requestSignInInfo.
                    QfqFunctionUtil.setClickEvent(iv, () -> requestSignInInfo());
                    trace(-242402047, 0.6234402F);
                    // The close button only appears after a short delay.
                    handler.postDelayed(() -> iv.setVisibility(View.VISIBLE), 3000L);
                }
                reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                trace(242502538, 0.5130877F);
                bindDayViews();
                // The ad choice waits for this config fetch, and showFeedAd receives its JSON
                // result, which may be null.
                AdManager2.getInstance().getService(api.ConfigApi.class).fetchConfigAll(result -> showFeedAd(result));

                // Runs right away, without waiting for the config fetch above.
                refreshContent();
                trace(-1247282559, 0.95670336F);
                return;
            }
            trace(1709044740, 0.051230848F);
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
            return;
        }
        trace(-198880554, 0.15953678F);
        exitActivity();
    }

    public abstract void refreshContent();

    /**
     * Takes one of three branches. If the user is ad-free, adShown is marked and no ad is shown.
     * If the config flag is true, the native feed view is used and hidden on error. Otherwise the
     * plain feed view is made visible and loaded. refreshFeedState runs after every branch,
     * although ad callbacks may still arrive later.
     */
    private void showFeedAd(JSONObject result) {
        if (AdShowManager.getInstance().isAdFree()) {
            adShown = true;
        } else if (result != null && result.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            final NativeAdView2 nativeFeed = findViewById(R.id.qfq_native_feed);
            trace(-480158786, 0.04257202F);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdListener2.SplashAdListener() {
                    @Override
                    public <T> void onAdShow(T value) {
                        // A shown native ad counts toward adShown only when the sign-in info has
                        // feedEnabled set.
                        if (signInInfo.feedEnabled) {
                            adShown = true;
                        }
                        unusedLongValue();
                    }

                    @Override
                    public void onError(int error, String message) {
                        // Hides the native view when it fails to load.
                        nativeFeed.setVisibility(View.GONE);
                        unusedLong(true, 0.5269920062843836);
                    }

                    public static void unusedVoid(float value, long time, boolean first, boolean second) {
                    }

                    public static long unusedLong(boolean flag, double value) {
                        return 3400855850927082110L;
                    }

                    public static long unusedLongValue() {
                        return 6608152458173861137L;
                    }

                    @Override
                    public void onAdClicked() {
                        NativeAdListenerDefaults.onAdClicked(this);
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        NativeAdListenerDefaults.onAdShow(this, code, message);
                    }

                    @Override
                    public void onDislike() {
                        NativeAdListenerDefaults.onDislike(this);
                    }
                });
                trace(-1990642539, 0.55237174F);
                nativeFeed.bindMainImage();
            }
        } else {
            final FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            trace(398728051, 0.6001336F);
            if (feedAdView != null) {
                // Without feedEnabled no listener is attached, so adShown stays false even though
                // the view is still shown and loaded.
                if (signInInfo.feedEnabled) {
                    feedAdView.setListener(new AdListener2.RewardListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                            unusedInt(0.06975045953497316, 0.7276901787267601, 254963600486052591L);
                        }

                        public static long unusedLong(double first, boolean flag, String text, double second) {
                            return 3968872007739432440L;
                        }

                        public static int unusedInt(double first, double second, long time) {
                            return -1872478697;
                        }

                        public static String unusedString(float value, long time) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {
                            FeedAdListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onError(int error, String message) {
                            FeedAdListenerDefaults.onError(this, error, message);
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                trace(248069847, 0.7255078F);
                feedAdView.loadAd();
            }
        }
        trace(-511931533, 0.3616122F);
        refreshFeedState();
    }

    public abstract void refreshFeedState();

    /**
     * removeCallbacksAndMessages(null) clears every runnable posted on the handler, including the
     * 3-second close-button reveal.
     */
    private void cancelPendingCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trace(-945757477, 0.7608623F);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        // Cleared on every finish so that a later launch is not turned away by onCreate.
        running = false;
        trace(1991808436, 0.74512446F);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A duplicate still calls super.onCreate before finishing, since an Activity must call
        // through to it; initData then sees isFinishing and returns early.
        if (running) {
            trace(1678631970, 0.18392438F);
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        running = true;
        trace(730593432, 0.04439026F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops delayed runnables and the timer so they cannot touch views after the activity is
        // destroyed.
        cancelPendingCallbacks();
        trace(193628379, 0.041954458F);
        super.onDestroy();
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    /**
     * The flag is passed on, but confirmExit ignores it, so every call exits.
     */
    public void exitIfNeeded(boolean always) {
        confirmExit(always);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public abstract void setDayState(int day, int type);

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Looks up the seven day views by id, then calls setDayState with 1-based day numbers. For
     * example, i = 1 passes day 1 together with days.get(0). This relies on days having exactly
     * seven entries, which onSignInInfoLoaded checks before calling here.
     */
    public void bindDayViews() {
        dayViews = new View[7];
        dayViews[0] = findViewById(R.id.ll_day1);
        trace(221491839, 0.5820088F);
        dayViews[1] = findViewById(R.id.ll_day2);
        dayViews[2] = findViewById(R.id.ll_day3);
        dayViews[3] = findViewById(R.id.ll_day4);
        dayViews[4] = findViewById(R.id.ll_day5);
        dayViews[5] = findViewById(R.id.ll_day6);
        trace(1061713211, 0.47178233F);
        dayViews[6] = findViewById(R.id.ll_day7);

        for (int i = 1; i <= dayViews.length; i++) {
            setDayState(i, signInInfo.days.get(i - 1));
        }
        trace(937464570, 0.11155516F);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isFinishing()) {
            // a second instance, closing at once (onCreate)
            return;
        }
        // Uses whatever ad the scheduler currently holds; a null one leads straight to exit in
        // onSignInInfoLoaded.
        AdInfo currentAd = PopupScheduler.getInstance().getCurrentAd();
        onSignInInfoLoaded(currentAd);
        trace(1827991826, 0.5738699F);
    }

    /**
     * Sends a single sign-in with no request id, so only the single-or-double parameter, with
     * value 0, is added.
     */
    public void submitSignIn() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace(458276838, 0.8393413F);

        sendSignInRequest(true, false, null);
    }

    private void confirmExit(boolean always) {
        exitActivity();
    }

    /**
     * Notifies PopupScheduler through triggerOnResume before finishing, and every exit path in
     * this class goes through here.
     */
    public void exitActivity() {
        PopupScheduler.getInstance().triggerOnResume();
        finish();
        trace(-893274899, 0.1692121F);
    }

    public abstract void onSignInResult(boolean single, JSONObject result);

    /**
     * Turns a count of seconds into minute and second text. Above 3600 only the remainder after
     * whole hours is shown: 3725 leaves 125, giving 2 minutes and 5 seconds, and 7200 gives 0 and
     * 0. At or below 3600 the whole value is split, so 3600 gives 60 minutes and 0 seconds.
     */
    public String formatDuration(int duration) {
        int minute;
        int second;
        trace(331428776, 0.67641276F);
        if (duration > 3600) {
            int left = duration % 3600;
            if (left == 0) {
                minute = 0;
                second = 0;
            } else {
                trace(-2034363654, 0.6987339F);
                if (left <= 60) {
                    trace(819333352, 0.890256F);
                    minute = 0;
                    second = left;
                } else {
                    minute = left / 60;
                    second = left % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            }
        } else {
            trace(-629948061, 0.95025694F);
            minute = duration / 60;
            second = duration % 60;
            if (second == 0) {
                second = 0;
            }
        }

        trace(1717172080, 0.62180173F);
        // Minutes or seconds below 10 get a prefix string in front, and a separator string goes
        // between the two parts.
        return (minute < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute : minute) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (second < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + second : second);
    }

    /**
     * The single flag sets the last parameter to 0 when true and 1 when false. A non-empty
     * requestId adds three more parameters: the id, a type of 5 when doubly is true and 4
     * otherwise, and the ad info that AdFacade returns for that same type.
     */
    public void sendSignInRequest(final boolean single, final boolean doubly, @Nullable String requestId) {
        RequestBuilder rb = RequestBuilder.ofGet(app.checkin.TextUtil.buildPrefixText(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(requestId)) {
            trace(-1273112107, 0.044579387F);
            rb.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            rb.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), doubly ? 5 : 4);
            rb.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.ads3.AdFacade.getAdInfo(doubly ? 5 : 4));
        }
        rb.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), single ? 0 : 1);
        rb.send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject signInResult) {
                // A non-null reply has its code read and reported, with a code of 0 left out of
                // the statistics, and then goes to onSignInResult with the original single flag; a
                // null reply shows a toast and exits.
                if (signInResult != null) {
                    unusedFloat();
                    int code = signInResult.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    SignInActivity.this.reportStatistics(code, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    SignInActivity.this.onSignInResult(single, signInResult);
                } else {
                    unusedFloat();
                    ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    SignInActivity.this.exitActivity();
                }
                unusedVoid(false, 18799450068510607L, 0.57727134F, -8582993209501077991L);
            }

            @Override
            public void onFailure(int httpCode, String errMsg, JSONObject errResp) {
                // Shows the server's message, or a fallback string when it is empty, and then
                // exits.
                ToastUtil.showToast(TextUtils.isEmpty(errMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errMsg);
                unusedVoid(false, 8087529557801755639L, 0.7922169F, -4853636018815854928L);
                SignInActivity.this.exitActivity();
            }

            public static float unusedFloat() {
                return 0.8901513F;
            }

            public static void unusedVoid(boolean flag, long first, float value, long second) {
            }

            public static double unusedDouble() {
                return 0.6117923234796869;
            }

            @Override
            public void onError(int code, String message) {
                CallbackDefaults.dispatchError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackDefaults.dispatchMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDefaults.dispatchExtra(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.setFinished(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackDefaults.notifyData(this, response);
            }

            @Override
            public String getUrl() {
                return CallbackDefaults.getKey(this);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.extractTag(this);
            }
        });
    }

    /**
     * Builds one statistics event from the ad id, ad source, app id and test-mode value of
     * signInInfo, so it must not run before signInInfo is set. The code is added only when it is
     * non-zero and the message only when it is non-empty.
     */
    public void reportStatistics(int code, String msg) {
        trace(663877450, 0.39699072F);
        QfqStatistics builder = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.adId)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.adSource)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdManager2.getConfig().getAppId())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.isTestMode() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (code != 0) {
            builder.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            trace(826771506, 0.16433465F);
            builder.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        }
        builder.send();
    }

    public static void trace(int code, float value) {
    }
}
