/*
 * Shows the newcomer reward popup for the ad that PopupScheduler currently holds, then walks the
 * user from that prompt to a reward video and a server-side claim. initData fills in the amount,
 * unit and countdown and wires the click handlers, and it loads the feed config whose callback,
 * setupFeedAds, places feed ads and either shows an interstitial or preloads the reward video. A
 * tap on the countdown area, or the end of the countdown timer, goes through claimReward,
 * delayShowReward, showRewardVideo and showRewardAd to requestReward. On success, requestReward
 * opens the result dialog and sends statistics. The inherited handler carries every timed step:
 * the countdown tick, the close-button reveal and the delayed ad show. claimReward,
 * delayShowReward and onCloseClicked clear all of its pending callbacks.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import com.app.feature.popup.PopupScheduler;
import app.sdk.newcomer.R;
import appkit.lib.common.base.activity.BaseActivity;
import app.sdk.widget.feed.FeedView;
import app.sdk.widget.feed.NativeFeedView;

import callback.PreferenceHelper;

import sdk.ApiCallbacks;
import sdk.CallbackDefaults;
import app.ads4.AdManager2;

import listener.AdListener2;

import app.ads2.AdConfigBuilder;

import video.VideoAdManager;

import crypto.StringCipher;

import app.util2.RequestBuilder;
import app.util2.ToastUtil;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Ad currently held by PopupScheduler, read once in initData; every later step reads its flags
     * (closeButton, feedEnabled, reward type), so it is non-null after initData passes its null
     * check.
     */
    private AdInfo rewardInfo;
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * True only on the first display for this MMKV store; it is sent with every trackReward event.
     */
    private boolean isFirstLaunch;

    /**
     * Set once a feed ad reports onAdShow while feedEnabled is on; the countdown tick checks it
     * and ends the countdown early.
     */
    private boolean feedShown;
    /**
     * Seconds left in the feed countdown. The tick decrements it, and onCountdownClick reads it to
     * pick the tracked ad type.
     */
    private int countdown;

    /**
     * The launcher-mode layout and the default layout must both contain every view id looked up
     * below, or findViewById returns null.
     */
    @Override
    public int getLayoutId() {
        return PopupScheduler.getInstance().isLauncherMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * A colour int of 0 is fully transparent ARGB.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = PopupScheduler.getInstance().getCurrentAd();
        logStep();
        // With no current ad, the popup reports success to PopupScheduler and closes right away.
        if (rewardInfo == null) {
            ToastUtil.showToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            finishDialog(true);
            return;
        }
        logStep();
        if (!rewardInfo.isValid()) {
            finishDialog(true);
            return;
        }
        setBusy(true);

        int amount = rewardInfo.rewardAmount;
        // decodeBool falls back to true when the key has never been written, so a fresh install
        // reads true.
        isFirstLaunch = MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);

        // Writing false at once means only this first display records isFirstLaunch as true; the
        // result statistics later read the same key.
        if (isFirstLaunch) MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);

        trackEvent(-214049173565487163L, false);

        trackReward(amount, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        logStep();
        float amountFloat;
        String unit;
        String formatString;
        // Amounts above 10000 are shown scaled down. For example, 25000 becomes 2.5 and gets the
        // alternate unit, while exactly 10000 stays 10000 with the plain unit.
        if (amount > 10000) {
            amountFloat = amount / 10000f;
            formatString = String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}), amountFloat);
            unit = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            refreshState();
            amountFloat = amount;
            formatString = String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}), amount);
            unit = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        setBusy(true);
        setTextView(R.id.tv_money, formatString);
        setTextView(R.id.tv_unit, unit);
        setTextRes(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);
        logStep();
        countdownLayout = findViewById(R.id.ll_countdown);
        // Copied into final locals so the click lambda and the countdown runnable can capture
        // them.
        final float finalAmountFloat = amountFloat;
        final String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(amount, finalAmountFloat, finalUnit));
        setBusy(true);
        // The video icon on the countdown button shows only when the ad is not the reward type.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isRewardType() ? View.GONE : View.VISIBLE);
        if (rewardInfo.feedEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            trackEvent(4447868589436144807L, false);
            // Runs the countdown once per second. With countdown = 3 it shows 3, 2 and 1 on
            // successive ticks, then on the fourth tick shows 0 and claims the reward
            // automatically. If a feed ad has shown, the next tick claims at once.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown <= 0 || feedShown) {
                        dismissFromCountdown(false, -38057508, 0.49867404f, 0.23242717744349872);
                        // Clamps a negative countdown to 0 for display.
                        setTextView(R.id.tv_countdown, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        // claimReward clears all handler callbacks, so this tick is not re-posted,
                        // and a close-button reveal that is still pending is dropped as well.
                        claimRewardFrom(NewcomerRewardDialog.this, finalAmountFloat, finalUnit);
                    } else {
                        setTextView(R.id.tv_countdown, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), countdown));
                        emptyCountdown();
                        countdown--;
                        // Re-posts this same runnable, which keeps the loop going until the claim
                        // branch runs.
                        handler.postDelayed(this::run, 1000L);
                    }
                }

                public static String emptyText() {
                    return "";
                }

                public static long emptyCountdown() {
                    return -4519203652650172315L;
                }

                public static float dismissFromCountdown(boolean b, int i, float f, double d) {
                    return 0.60837716f;
                }
            });
        } else {
            logStep();
            // Without a feed, the countdown text is a fixed string and no timer runs.
            setTextView(R.id.tv_countdown, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        if (rewardInfo.closeButton) {
            closeButton = findViewById(R.id.iv_close);
            logStep();
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // The close button stays hidden for 2 s. If the user claims or closes before then, the
            // removed callbacks mean it is never shown.
            handler.postDelayed(this::showCloseButton, 2000);
        }
        refreshState();
        // The feed config arrives asynchronously, so setupFeedAds runs after initData has
        // returned.
        AdManager2.getFeedManager().loadFeedConfig(object -> setupFeedAds(object));
        refreshState();
        setTextRes(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }

    public static void refreshState() {
        // no-op
    }

    public static int logStep() {
        return -817109615;
    }

    public static double trackEvent(long j, boolean b) {
        return 0.7158159142366893;
    }

    public static void setBusy(boolean value) {
        // no-op
    }

    /**
     * Chooses and shows a feed ad based on the loaded config, then decides what else to put on
     * screen. It shows an interstitial if the ad has a close button, resumes a running video for
     * reward-type ads, and otherwise preloads the reward video that showRewardAd will later
     * display.
     */
    private void setupFeedAds(JSONObject object) {
        // While the video manager is busy, no feed ad is placed and feedShown is forced false, so
        // the countdown runs to zero.
        if (VideoAdManager.getInstance().isBusy()) {
            feedShown = false;
        } else {
            trackEvent(-7236022370285137791L, true);
            // A null config or a missing or false flag selects the plain FeedView branch instead
            // of the native one.
            if (object != null && object.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                final NativeFeedView feedView = findViewById(R.id.qfq_native_feed);
                if (feedView != null) {
                    feedView.setListener(new AdListener2.FeedListener() {
                        public static String emptyText() {
                            return "";
                        }

                        public static int computeWeight(float first, double second, float third) {
                            return 1962784663;
                        }

                        @Override
                        public <T> void onAdShow(T ignored) {
                            // A native feed ad only shortens the countdown when the ad enables the
                            // feed.
                            if (rewardInfo.feedEnabled) {
                                feedShown = true;
                            }
                            computeWeight(0.90046316f, 0.2536247220822285, 0.50784f);
                        }

                        @Override
                        public void onError(int i, String message) {
                            // A failed native feed load just hides its view; the countdown keeps
                            // running.
                            feedView.setVisibility(View.GONE);
                            computeWeight(0.52112776f, 0.1500428834933426, 0.14061987f);
                        }
                    });
                    feedView.loadAd();
                }
            } else {
                refreshState();
                FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // Without feedEnabled the plain feed is still shown, but its display does not
                    // affect the countdown.
                    if (rewardInfo.feedEnabled) {
                        feedView.setListener(new AdListener2.PlaceholderListener() {
                            public static int seedInt() {
                                return -788724707;
                            }

                            public static long seedLong() {
                                return 89569264312510285L;
                            }

                            public static boolean checkFlag(float threshold, String tag, int mode) {
                                return true;
                            }

                            public static void noop(int ignoredValue) {
                            }

                            @Override
                            public void onAdShow() {
                                feedShown = true;
                                checkFlag(0.84460634f, "", 414816557);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.show();
                }
                trackEvent(6664924541505456166L, false);
            }
        }

        // This step is skipped entirely while a video is already on screen.
        if (!VideoAdManager.getInstance().isShowing()) {
            if (rewardInfo.closeButton) {
                AdManager2.getInterstitialManager().showAd(activityRef.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                trackEvent(-5399231476194394180L, false);
                if (rewardInfo.isRewardType()) {
                    VideoAdManager.getInstance().resumeVideo(activityRef.get());
                } else {
                    setBusy(false);
                    // Preloads the reward video so showRewardAd can display it after the user
                    // taps.
                    loadRewardAd();
                }
            }
        }
    }

    /**
     * Cancels every pending handler task, then passes showRewardVideo to QfqFunctionUtil.throttle
     * under a fixed key with an 800 ms window. claimReward reaches this method from more than one
     * path.
     */
    private void delayShowReward(float amount, String unit) {
        handler.removeCallbacksAndMessages(null);
        refreshState();
        QfqFunctionUtil.throttle(StringCipher.decrypt(new byte[]{}, new byte[]{}), () -> showRewardVideo(amount, unit), 800);
        refreshState();
    }

    /**
     * Starting point of a claim, reached from both the countdown tap and the countdown auto-claim.
     * Ads with a close button first show a keyed reward ad, unless a video is already showing. All
     * other ads go straight to delayShowReward.
     */
    private void claimReward(float amount, String unit) {
        handler.removeCallbacksAndMessages(null);
        logStep();
        if (rewardInfo.closeButton && !VideoAdManager.getInstance().isShowing()) {
            AdManager2.getManager().showRewardAdWithKey(activityRef.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}), new AdListener2.RewardListener() {
                private boolean done;

                @Override
                public void onSuccess(String tag, String id, String message) {
                    // Marks success so a later onFailure from the same ad does not start a second
                    // claim.
                    done = true;
                    checkRewardFlag(false, "", -46174138336682216L);
                    // Preloads the reward video, then waits 1 s before continuing to
                    // delayShowReward.
                    startRewardAd(NewcomerRewardDialog.this);
                    handler.postDelayed(() -> retry(amount, unit), 1000L);
                }

                @Override
                public void onFailure(int code) {
                    if (!done) {
                        checkRewardFlag(false, "", 4830487452205736811L);
                        retryRewardFrom(NewcomerRewardDialog.this, amount, unit);
                    }
                }

                private void retry(float amount, String unit) {
                    retryRewardFrom(NewcomerRewardDialog.this, amount, unit);
                }

                public static boolean checkRewardFlag(boolean enabled, String tag, long seed) {
                    return true;
                }
            });
        } else {
            logStep();
            delayShowReward(amount, unit);
        }
    }

    /**
     * Moves from the popup to the video stage. Reward-type ads, or a video that is already
     * showing, skip straight to the claim request. Otherwise VideoRewardActivity is opened with
     * the formatted amount and unit, and showRewardAd is scheduled 2 s later.
     */
    private void showRewardVideo(float amount, String unit) {
        // Disables the countdown area so a second tap cannot start another video.
        countdownLayout.setClickable(false);
        trackEvent(-6139879039564571532L, false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isRewardType() || VideoAdManager.getInstance().isShowing()) {
            requestReward(true, amount, unit);
        } else {
            logStep();
            // This is posted before VideoRewardActivity starts, so the ad is shown about 2 s after
            // that activity opens.
            handler.postDelayed(() -> showRewardAd(amount, unit), 2000);
            trackEvent(-8356573788228799026L, true);
            Intent videoIntent = new Intent(this, VideoRewardActivity.class);
            videoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            videoIntent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}), amount, unit));
            startActivity(videoIntent);
        }
    }

    /**
     * Shared endpoint for both ad listeners. It forwards the show result to requestReward and
     * reports the listener's message through the event manager, which may receive null from
     * ShowListener.onResult.
     */
    private void requestRewardWithToken(final float amount, final String unit, boolean isSuccess, String message) {
        requestReward(isSuccess, amount, unit);
        trackEvent(5585043378824183058L, true);
        AdManager2.getEventManager().reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), message, null);
    }

    private void requestReward(boolean isSuccess, final float amount, final String unit) {
        // Resets the video manager before branching, so it is reset even when the claim is
        // abandoned.
        VideoAdManager.getInstance().reset(activityRef.get());
        trackEvent(7179749409727094256L, false);
        if (isSuccess) {
            // Sends the claim as a GET request keyed by the primary app key. The callback below
            // either opens the result dialog or shows a toast.
            RequestBuilder.ofGet(AdManager2.getPrimary().getAppKey(), StringCipher.decrypt(new byte[]{}, new byte[]{})).send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                public static void mark(int value, long seed) {
                }

                public static long seedLong(long seed, double cutoff, boolean enabled) {
                    return -4521039505571833486L;
                }

                public static double ratioOf(String value) {
                    return 0.6880013522004582;
                }

                public static boolean flagOff() {
                    return false;
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // On success the activity finishes directly, without calling
                    // PopupScheduler.onRewardDialogClosed; on failure finishDialog(false) notifies
                    // the scheduler.
                    if (success) {
                        finish();
                    } else {
                        ratioOf("xxphdan");
                        finishFromCallback(NewcomerRewardDialog.this, false);
                    }
                }

                @Override
                public void onFailure(int code, String errorMessage, JSONObject data) {
                    // Uses the server's message when it is non-empty, otherwise a fixed fallback
                    // text.
                    ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : errorMessage);
                    flagOff();
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    // Launcher mode opens the result dialog class from the other package, matching
                    // the v1 layout choice in getLayoutId.
                    if (PopupScheduler.getInstance().isLauncherMode()) {
                        ratioOf("aklt");
                        intent = new Intent(activityRef.get(), app.modules.newcomer.checkin.dialog.NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }

                    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}), amount));
                    String unitKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    seedLong(1336801700227025293L, 0.8158337293569414, true);
                    intent.putExtra(unitKey, unit);
                    startActivity(intent);
                    // The first-launch value is read again from MMKV here. By now initData has
                    // written false, so this reports true only if the key was never written.
                    QfqStatistics statistics = QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), response.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                            .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true));
                    String sourceKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    String sourceValue = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    mark(-189458687, 8246046118865210788L);
                    statistics.params(sourceKey, sourceValue)
                            .send();
                }

                @Override
                public void onError(int code, String message) {
                    CallbackDefaults.dispatchError(this, code, message);
                }

                @Override
                public String getTag() {
                    return CallbackDefaults.extractTag(this);
                }

                @Override
                public void onResponse(JSONObject response) {
                    CallbackDefaults.notifyData(this, response);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    CallbackDefaults.dispatchExtra(this, response);
                }

                @Override
                public void onError(String message) {
                    CallbackDefaults.dispatchMessage(this, message);
                }

                @Override
                public String getUrl() {
                    return CallbackDefaults.getErrorMessage(this);
                }
            });
        } else {
            // A failed or skipped video closes the popup without sending a claim.
            setBusy(true);
            dismissDialog(false);
        }
    }

    private void loadRewardAd() {
        VideoAdManager.getInstance().load(activityRef.get(), getAdType(), StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        setBusy(true);
    }

    /**
     * While a video is showing, the type is -1; otherwise it is the ad's own reward type. load and
     * show both use it.
     */
    private int getAdType() {
        return VideoAdManager.getInstance().isShowing() ? -1 : rewardInfo.getRewardType();
    }

    /**
     * Shows the preloaded reward video with two listeners. Both result callbacks end in
     * onRewardResult, and both show callbacks resume playback on the activity held by activityRef.
     */
    private void showRewardAd(final float amount, final String unit) {
        VideoAdManager counter = VideoAdManager.getInstance();
        Activity host = activityRef.get();
        logStep();
        counter.show(host, getAdType(), StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), false, null, new AdListener2.AdCallback() {
            public static String emptyText() {
                return "";
            }

            @Override
            public void onResponse(boolean success, String ignored) {
                // The success flag decides whether requestReward sends the claim or closes the
                // popup.
                onRewardResult(NewcomerRewardDialog.this, amount, unit, success, ignored);
                emptyText();
            }

            @Override
            public void onVideoShow(String ignored) {
                VideoAdManager.getInstance().resumeVideo((Activity) getDialogRef(NewcomerRewardDialog.this).get());
                emptyText();
            }
        }, new AdListener2.ShowListener() {
            public static int scoreOf(int code, String tag, double first, double second) {
                return 364457529;
            }

            public static String tagText() {
                return "veftb";
            }

            public static double ratio() {
                return 0.17945618729780788;
            }

            public static boolean checkState(int code, long seed, String tag, int mode) {
                return false;
            }

            @Override
            public void onResult(boolean success) {
                onRewardResult(NewcomerRewardDialog.this, amount, unit, success, null);
            }

            @Override
            public void onAdShow() {
                VideoAdManager.getInstance().resumeVideo((Activity) getHostRef(NewcomerRewardDialog.this).get());
                tagText();
            }
        });
        refreshState();
    }


    /**
     * Public entry that lets code outside this class close the popup through dismissDialog.
     */
    public void dismissFromHost(boolean rewardGranted) {
        dismissDialog(rewardGranted);
    }

    /**
     * Cancels the countdown and any pending close-button reveal, then requests an ad config titled
     * with a fixed string, with a PreferenceHelper built on this activity as the handler.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        setBusy(true);
        AdManager2.getManager().requestAdConfig(new AdConfigBuilder(activityRef.get()).setTitle(StringCipher.decrypt(new byte[]{}, new byte[]{})), new PreferenceHelper(this));
    }

    /**
     * Chooses the ad-type label for tracking: one value when the feed countdown has reached zero,
     * another otherwise. It then records the event and starts claimReward with the already scaled
     * amount and unit.
     */
    private void onCountdownClick(int amount, float amountValue, String unit) {
        String adType;
        if (rewardInfo.feedEnabled && countdown <= 0) {
            adType = new String(Base64Utils.decode(StringCipher.decrypt(new byte[]{}, new byte[]{})));
        } else {
            adType = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        trackReward(amount, adType);
        trackEvent(-4136342726562796091L, true);
        claimReward(amountValue, unit);
    }

    private void dismissDialog(boolean rewardGranted) {
        finishDialog(false);
    }

    /**
     * Notifies PopupScheduler with the given outcome before finishing, so the scheduler learns
     * that this popup closed.
     */
    private void finishDialog(boolean success) {
        PopupScheduler.getInstance().onRewardDialogClosed(success);
        finish();
        logStep();
    }

    /**
     * closeButton is assigned in initData before this is posted, so it is non-null when this runs.
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one statistics event with the raw unscaled amount, the first-launch flag and the given
     * ad-type label.
     */
    private void trackReward(int amount, String adType) {
        QfqStatistics statistics = QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{})).params(StringCipher.decrypt(new byte[]{}, new byte[]{}), amount);
        refreshState();
        statistics.params(StringCipher.decrypt(new byte[]{}, new byte[]{}), isFirstLaunch).params(StringCipher.decrypt(new byte[]{}, new byte[]{}), adType).send();
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Lets the anonymous ad listeners reach the inherited activityRef.
     */
    public static WeakReference getHostRef(NewcomerRewardDialog dialog) {
        return dialog.activityRef;
    }

    /**
     * Called by the claim request callback when the claim finishes unsuccessfully.
     */
    public static void finishFromCallback(NewcomerRewardDialog dialog, boolean flag) {
        dialog.finishDialog(flag);
    }

    /**
     * Lets the reward-ad success listener in claimReward preload the video.
     */
    public static void startRewardAd(NewcomerRewardDialog dialog) {
        dialog.loadRewardAd();
    }

    /**
     * Routes both show listeners in showRewardAd into requestRewardWithToken.
     */
    public static void onRewardResult(NewcomerRewardDialog dialog, float amount, String unit, boolean success, String message) {
        dialog.requestRewardWithToken(amount, unit, success, message);
    }

    public static WeakReference getDialogRef(NewcomerRewardDialog dialog) {
        return dialog.activityRef;
    }

    /**
     * Used by the countdown runnable to claim the reward when the countdown ends.
     */
    public static void claimRewardFrom(NewcomerRewardDialog dialog, float amount, String unit) {
        dialog.claimReward(amount, unit);
    }

    public static AdInfo getRewardInfo(NewcomerRewardDialog dialog) {
        return dialog.rewardInfo;
    }

    public static boolean setFeedShown(NewcomerRewardDialog dialog, boolean shown) {
        dialog.feedShown = shown;
        return shown;
    }

    public static WeakReference getActivityRef(NewcomerRewardDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityRefForAd(NewcomerRewardDialog dialog) {
        return dialog.activityRef;
    }

    /**
     * Used by the claimReward listener after a success delay or a first failure.
     */
    public static void retryRewardFrom(NewcomerRewardDialog dialog, float amount, String unit) {
        dialog.delayShowReward(amount, unit);
    }

    public static boolean isFeedShown(NewcomerRewardDialog dialog) {
        return dialog.feedShown;
    }

    public static int getCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdown;
    }

    /**
     * Returns the value before decrementing; with countdown 3 it returns 3 and leaves 2.
     */
    public static int decrementCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdown--;
    }
}
