/*
 * Runs a daily check-in page that shows a seven-day progress strip, a countdown to the next
 * check-in, a rotating ticker line and check-in buttons that lead into ad and reward flows. Config
 * arrives through the auth LiveData of CoinViewModel; onConfigChanged stores it and calls
 * refreshViews, which redraws the days, buttons and countdown and may schedule an automatic
 * check-in. A button tap sends a server request, then opens a reward result screen whose callback
 * can start a full-screen video and a second server request. The shared Handler carries the ticker
 * and auto check-in runnables. onDestroy removes them along with the countdown timer.
 */
package com.telrevo.component.usercenter;

import app.ui.rounded.RoundedFrameLayout;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.DurationFormatter;
import app.core.StatusBarHelper;
import app.display.ScreenUtil;
import app.core.AdLoader;
import app.core.ToastHelper;

import app.ad.feed.ActivityNavigator;
import app.ad.feed.AdCallbackHelper;
import app.ad.feed.AdSlot;
import app.ad.feed.DeprecatedVideoAdListener;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;

import app.codec.StringDecoder;

import app.ads3.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.CheckinConfig;
import app.ad.display.manager.AdDisplayManager;
import app.sdk.core.http.HttpRequest;
import jalravel.tom3.jwlul3.AppResources;
import app.sdk.ui.dialog.RewardResultActivity;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Both ad keys are decoded once when the activity object is built and reused on every refresh
     * or tap.
     */
    private final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String interstitialKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] lottieViews;
    private LinearLayout parentLayout;
    private ImageButton closeButton;
    private ImageButton redPacketButton;
    private Button normalButton;
    private TextView broadcastView;
    private TextView checkinInfoView;
    private RoundedFrameLayout adContainer;
    /**
     * Weak reference to this activity, passed to the ad and reward-result helpers in place of the
     * activity itself.
     */
    private WeakReference<Activity> activityRef;
    private CheckinConfig config;

    /**
     * Copied from the config in onConfigChanged; it switches both the red-packet button and the
     * normal button between their two layouts.
     */
    private boolean displayRpBtn;
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the activity. Every delayed runnable here is posted through it.
     */
    private Handler handler = new Handler();
    /**
     * Kept so that refreshRandomText can remove the pending tick before posting a new one, leaving
     * at most one tick queued.
     */
    private Runnable tickRunnable;
    /**
     * Kept so that a tap or a refresh can cancel the pending automatic check-in before it fires.
     */
    private Runnable autoCheckinRunnable;
    private int refreshSeconds = 0;
    private CountDownTimer countDownTimer;
    // 配置项第一次更新不处理
    private boolean skipFirstUpdate = false;
    // 页面是否已打开
    private static boolean isRunning;

    /**
     * Pulses a view forever: it scales from 1.0 to 1.1 around its centre and fades from alpha 1 to
     * 0.9. Each cycle takes 500 ms and then plays in reverse. The set shares one interpolator. The
     * set is built even for a null view, but it is only started on a non-null one.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation zoomInAnim = new ScaleAnimation(
                1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnim.setDuration(500); // 动画时长  ms
        zoomInAnim.setFillAfter(true); // 保持结束状态
        zoomInAnim.setRepeatMode(Animation.REVERSE); // 动画重复模式
        zoomInAnim.setRepeatCount(Animation.INFINITE); // 动画重复次数

        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.9f);
        alphaAnim.setDuration(500); // 动画时长
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE); // 动画重复模式
        alphaAnim.setRepeatCount(Animation.INFINITE); // 动画重复次数
        alphaAnim.setFillAfter(true); // 保持结束状态

        // 组合动画
        AnimationSet animationSet = new AnimationSet(true); // 共享插值器
        animationSet.addAnimation(zoomInAnim);
        animationSet.addAnimation(alphaAnim);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Looks up a view by id, sets its text and returns it. The id must exist in the current
     * layout, because a missing view makes findViewById return null and setText throw.
     */
    private TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        textView.setText(text);
        return textView;
    }

    /**
     * Check-in is possible only when a config is loaded, its countdown has reached 0 and at least
     * one check-in remains.
     */
    public boolean canCheckin() {
        return config != null && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0;
    }

    /**
     * Runs only when the coin list has exactly 7 entries, and then fills the labels for days 1, 2,
     * 4, 5 and 6 from list positions 0, 1, 3, 4 and 5. With any other size the labels keep their
     * layout text.
     */
    private void updateDayCoins() {
        if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
            //1天
            setTextView(AppResources.id.tv_day1_coin, String.valueOf(config.getCheckinCoinList().get(0)));
            //2天
            setTextView(AppResources.id.tv_day2_coin, String.valueOf(config.getCheckinCoinList().get(1)));
            //4
            setTextView(AppResources.id.tv_day4_coin, String.valueOf(config.getCheckinCoinList().get(3)));
            //5
            setTextView(AppResources.id.tv_day5_coin, String.valueOf(config.getCheckinCoinList().get(4)));
            //6
            setTextView(AppResources.id.tv_day6_coin, String.valueOf(config.getCheckinCoinList().get(5)));
        }
    }


    /**
     * Styles days 1 through min(keepDays, 7). The day equal to keepDays is drawn green with a
     * looping animation only while check-ins remain. Every other styled day is drawn grey.
     */
    private void updateDayViews(final int keepDays) {
        // remain is 0 while checkinRemain is non-zero, so the highlight branch below needs
        // checkinRemain > 0.
        int remain = config.getCheckinRemain() == 0 ? 1 : 0;
        // Clamps the loop to the seven bound views. For example, keepDays 10 gives max 7, and
        // since no day index equals 10, all seven days are drawn grey.
        final int max = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;
        for (int i = 0; i < max; ) {
            // pre is the 1-based day number and i - 1 is its array index. With keepDays 3 and
            // checkinRemain 2, days 1 and 2 go grey and day 3 gets the green background, text
            // built around the value 2, and a playing animation.
            final int pre = ++i;
            final boolean bigger = pre == 7;
            final TextView dayState = dayStateViews[i - 1];
            if (pre == keepDays && remain == 0) {
                dayState.setBackgroundResource(bigger ?
                        AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                dayState.setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCheckinRemain()
                                +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                LottieAnimationView animationView = lottieViews[i - 1];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // Day 3 and day 7 use their own grey backgrounds, and the other days share the
                // dark one.
                dayBgViews[i - 1].setBackgroundResource(pre == 3 ? AppResources.drawable.five_gray :
                        (bigger ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark));
                dayState.setBackgroundResource(bigger ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                dayState.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lays out the normal button from the current config. It is hidden when check-in is turned
     * off. In red-packet mode it becomes a text button that shows only while a check-in is
     * possible. In the other mode it stays visible as an image button that pulses while a check-in
     * is possible.
     */
    private void updateCheckinButton() {
        if (!config.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (displayRpBtn) {
            if (!canCheckin()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // When the general check-in count is positive, it is embedded in the button text.
                // Otherwise the button shows fixed text.
                if (config.getCheckinFromGeneral() > 0) {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCheckinFromGeneral() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout. The top margin is
                // 2 dp in this mode and 18 dp in the other.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dpToPx(this, 2.0f);
                normalButton.setLayoutParams(layoutParams);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (!canCheckin()) {
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dpToPx(this, 18.0f);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            // Clears the text so that only the background drawable shows in this mode.
            normalButton.setText(null);
        }
        // The click handler is set again on every refresh, which replaces the previous one.
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalButtonClick();
        });
    }

    /**
     * Shows why check-in is unavailable. If no check-ins remain it shows a finished message.
     * Otherwise it shows a live countdown, and when the countdown ends the view is refreshed.
     */
    private void updateCountdown() {
        if (!canCheckin()) {
            checkinInfoView.setVisibility(View.VISIBLE);
            if (config.getCheckinRemain() == 0) {
                // 当天签到完成
                checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 签到时间提醒
                checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        DurationFormatter.getInstance(getApplicationContext()).formatDuration(config.getCheckinCountdown()));

                // Cancels the previous timer so that repeated refreshes leave only one countdown
                // updating the text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is held in seconds and the timer takes milliseconds. For example,
                // 90 becomes 90000 ms and ticks once per second.
                countDownTimer = new CountDownTimer(config.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, so a
                        // remaining 89500 ms shows as 89 seconds.
                        checkinInfoView.setText(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to 0 makes canCheckin true when check-ins remain,
                        // so the refresh switches the page into its check-in state.
                        config.setCheckinCountdown(0);
                        refreshViews();
                    }
                }.start();
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * In red-packet mode the button pulses while a check-in is possible and shows a different
     * background while one is not. Otherwise the button is hidden. Its tap goes through
     * onCloseClick.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(v -> onCloseClick(v)
        );
    }


    /**
     * Finishes the page when no check-in is possible. Otherwise it cancels the pending automatic
     * check-in so the flow cannot start twice, records a statistic and starts the throttled reward
     * flow.
     */
    private void onCloseClick(View view) {
        if (!canCheckin()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckin()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onCheckinClick();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void onCheckinClick() {
        // Passes startVideoReward to QfqFunctionUtil.throttle with a 2000 ms interval under a
        // fixed key, so taps and the automatic check-in share one throttle.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> startVideoReward(), 2000);
    }

    /**
     * Removes every pending ticker and auto check-in runnable before finishing, so none of them
     * runs after the close.
     */
    private void onCloseClicked(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void updateDays(final int keepDays) {
        if (config == null) {
            return;
        }
        updateDayCoins();
        updateDayViews(keepDays);
    }

    private String getPageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Builds one statistics event from the check-in count, keep days, current coin balance and a
     * value that depends on whether a countdown is running. The coin parameter is added only when
     * non-zero and the source only when non-empty.
     */
    private void sendStatistics(int addcoin, String source) {
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCheckinTimes())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCheckinKeepDays())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinViewModel.getInstance().getCoin())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCheckinCountdown() != 0 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (addcoin != 0) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), addcoin);
        }

        if (!QfqStringUtil.isStringEmpty(source)) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        }
        qfqStatistics.send();
    }

    /**
     * Posts the video id to the server. A result screen is shown only when the response code is 0
     * and a reward object with a positive day count is present. A missing code reads as -1.
     */
    private void requestCheckin(final String videoId, final String tag) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.ofSync(TextUtil.buildPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String title, String error) {
                        super.onError(errorCode, title, error);
                        // An error finishes the page without showing anything.
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        try {
                            final int code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            final JSONObject reward = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final int newDays = reward != null ? reward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                            if (code == 0 && reward != null && newDays > 0) {
                                final JSONObject userInfo = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The message reads an int from the user info object with getInt,
                                // which throws when the field is absent. That exception falls into
                                // the catch below.
                                RewardResultActivity.start(activityRef.get(), new ActivityNavigator()
                                        .setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setCoinCount(newDays)
                                        .setTarget(tag)
                                        .setMessage(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), userInfo.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                        .setAutoClose(true));
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // This finally block runs after every response, so the page finishes
                            // whether the result screen opened, the else branch ran or an
                            // exception was caught.
                            finish();
                        }
                    }
                });
    }

    //领取奖励
    private void autoCheckin() {
        //领取奖励
        if (config.getCheckinCountdown() == 0) {
            //自动领取
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onCheckinClick();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static helper that shows the ad for a fixed key on the given activity.
     */
    public static void showAdForActivity(Activity activity) {
        AdLoader.showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Launches the page for a result unless an instance is already running. The boolean extra is
     * read back in onCreate into skipFirstUpdate.
     */
    public static void start(Activity activity, int requestCode) {
        if (isRunning) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * When skipFirstUpdate starts out false, the first config delivered to the observer is dropped
     * and the flag flips, so later configs are applied. A null config is ignored, and a config
     * whose check-in is closed finishes the page.
     */
    private void onConfigChanged(CheckinConfig checkinConfig) {
        if (!skipFirstUpdate) {
            skipFirstUpdate = true;
            return;
        }
        if (checkinConfig != null) {
            config = checkinConfig;
            if (!checkinConfig.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = config.isDisplayRPBtn();
            refreshViews();
        }
    }

    /**
     * Uses the latest auth config to pick a tip text, shows an interstitial, loads the reward
     * video 2 s later and opens the video reward page with the tip. It does nothing until a config
     * exists.
     */
    private void startVideoReward() {
        final CheckinConfig authConfig = CoinViewModel.getInstance().getAuthLiveData().getValue();
        if (authConfig == null) {
            return;
        }
        AdLoader.showInterstitialAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The video load is delayed by 2000 ms after the interstitial is requested.
        handler.postDelayed(() -> loadRewardVideo(), 2000);
        final String prefixTipText;
        // Days 4 and 7 get fixed texts. Any other count reads the coin at index keepDays, which is
        // the next day's entry: with keepDays 2 and a seven-entry list it reads position 2, the
        // day 3 value. A missing or too-short list gives 0 and the fallback text.
        switch (authConfig.getCheckinKeepDays()) {
            case 4:
                prefixTipText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                prefixTipText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                final int coin = authConfig.getCheckinCoinList() != null && authConfig.getCheckinCoinList().size() > authConfig.getCheckinKeepDays() ?
                        authConfig.getCheckinCoinList().get(authConfig.getCheckinKeepDays()) : 0;
                prefixTipText = coin > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        Intent intent = new Intent(activityRef.get(), lanverix.ucdpbkciy7.bumsxsmtt1.checkin.VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), prefixTipText);
        startActivity(intent);
    }


    /**
     * Loads a full-screen video for a fixed slot without preloading. A successful response passes
     * the ad limit info on to requestReward, and a failure finishes the page.
     */
    private void loadRewardVideo() {
        AdDisplayManager.loadFullScreenVideoAd(activityRef.get(), new AdSlot()
                .setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setPreload(false), new DeprecatedVideoAdListener() {
            @Override
            public void onVideoShow() {
                AdLoader.showAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.notifyListener(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String adLimitInfo) {
                if (isSuccess) {
                    requestReward(adLimitInfo);
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * 领取奖励
     */
    private void requestReward(final String adLimitInfo) {
        // Sends the reward claim. The ad limit info and two related parameters are added only when
        // the info is non-empty. The page finishes after an error, after a success and after an
        // empty response.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String urlPath = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLimitInfo;
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildPrefixText(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(adLimitInfo)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adLimitInfo);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdInfo(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String title, String error) {
                super.onError(errorCode, title, error);
                // The server title is shown when present, and fixed text is shown otherwise.
                ToastHelper.showShort(getApplicationContext(),
                        TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // A missing coin field reads as 0. The value is both sent to statistics and
                    // shown on the result screen.
                    final int coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultActivity.start(activityRef.get(), new ActivityNavigator()
                            .setCoinCount(coin)
                            .setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setMessage(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinViewModel.getInstance().getCoin(), CoinViewModel.getInstance().getCash()))
                            .setAutoClose(true));
                } else {
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                finish();
            }
        });
    }

    /**
     * Works like loadRewardVideo, but the slot and tag come from the caller. A successful response
     * goes to requestCheckin with the given video id rather than to requestReward.
     */
    private void showRewardAd(String videoId, String slotId, String tag) {
        AdDisplayManager.loadFullScreenVideoAd(activityRef.get(), new AdSlot().setSlotId(slotId).setPreload(false), new DeprecatedVideoAdListener() {
            @Override
            public void onVideoShow() {
                AdLoader.showAd(activityRef.get(), tag);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.notifyListener(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String adLimitInfo) {
                if (isSuccess) {
                    requestCheckin(videoId, tag);
                } else {
                    finish();
                }
            }
        });
    }

    //更换展示文案
    private void refreshRandomText() {
        // Builds a random ticker line from a name, a number and a reward text, colours the reward,
        // and then reschedules itself every 2 to 5 seconds.
        Random random = new Random();
        // 随机生成6位小写字母
        String name = "";
        for (int i = 0; i < 6; i++) {
            // Each character is 97 plus a value from 0 to 25, so it falls in the range 'a' to 'z'.
            name = name + (char) (int) (Math.random() * 26.0 + 97.0);
        }
        // nextInt(899) returns 0 to 898, so the number is 100 to 998 and always has three digits.
        int number = random.nextInt(899) + 100;
        int rate = random.nextInt(100);
        String reward;
        // rate is an int from 0 to 99, so the fractional thresholds act as integer ranges. For
        // example, 0-15 takes the first text, 16-23 the second, 42-61 the fifth and 81-99 the
        // last.
        if (rate <= 15) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 23.75) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 32.5) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 41.25) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 61.25) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 70.0) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rate <= 80.0) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + name + number
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reward
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span starts at the fixed offset 14 and covers reward.length() characters. It
        // therefore depends on the text before the reward having a constant length, which the
        // fixed six-letter name and three-digit number provide. Changing either one shifts the
        // coloured range.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, reward.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(builder);
        // The next tick comes 2 to 5 seconds later. The old tick is removed first so that only one
        // stays queued.
        refreshSeconds = random.nextInt(4) + 2;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        handler.postDelayed(tickRunnable = () -> refreshRandomText(), refreshSeconds * 1000);
    }

    /**
     * Binds the views. Index 0 of each day array is day 1, and the array length of 7 is what
     * updateDayViews clamps against.
     */
    private void bindViews() {
        broadcastView = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };
        lottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };
        checkinInfoView = findViewById(AppResources.id.tv_check_in_info);
        // The info line stays hidden until updateCountdown decides whether it is needed.
        checkinInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        // 签到
        normalButton.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * Redraws the page from the current config in a fixed order, loads the banner and shows an ad.
     * The order matters because setupRedPacketButton, updateCountdown and updateCheckinButton all
     * read displayRpBtn and canCheckin. Without a config it does nothing.
     */
    private void refreshViews() {
        if (config == null) {
            return;
        }
        //——广告——
        //加载Baner广告
        AdDisplayManager.loadBannerAdWithGroup(activityRef.get(), adContainer,  // 广告填充容器
                StringDecoder.decode(new byte[]{}, new byte[]{}), null
        );

        // The close button shows only when the closable flag equals 1.
        closeButton.setVisibility(config.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        updateDays(config.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateCheckinButton();

        // When auto check-in is on, any earlier pending run is removed before a new one is posted
        // 5000 ms later, so repeated refreshes keep only one pending.
        if (config.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = () -> {
                autoCheckin();
            }, 5000);
        }

        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader.showAd(activityRef.get(), adKey);
    }


    /**
     * Handles the normal button. In red-packet mode the button is visible only while a check-in is
     * possible, so the early finish applies only to the other mode when no check-in is possible.
     */
    private void onNormalButtonClick() {
        if (!displayRpBtn && !canCheckin()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Sets a preference flag and shows an interstitial before the request is sent.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader.showInterstitialAd(activityRef.get(), interstitialKey);
        HttpRequest.ofSync(TextUtil.buildPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                             @Override
                             public void onError(int errorCode, String title, String error) {
                                 super.onError(errorCode, title, error);
                                 ToastHelper.showShort(getApplicationContext(),
                                         TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title);
                                 finish();
                             }

                             @Override
                             public void onFinish(boolean success) {
                                 super.onFinish(success);
                             }

                             @Override
                             public void onSuccess(final JSONObject data) {
                                 if (data != null) {
                                     final int coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     final JSONObject reward = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     // With no reward object, the day count is 0 and the key is an
                                     // empty string, and both are passed on unchanged.
                                     final int newDayKeep = reward == null ? 0 : reward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     final String vrfKey = reward == null ? "" : reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     // 显示奖励
                                     sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     RewardResultActivity.startWithCallback(activityRef.get(), new ActivityNavigator()
                                                     .setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                     .setCoinCount(coin)
                                                     .setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                     .setMessage(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinViewModel.getInstance().getCoin(), CoinViewModel.getInstance().getCash()))
                                                     .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                     .setDays(newDayKeep)
                                                     .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                     .setDismissOnTap(true)
                                                     .setAutoClose(true), getPageName(),
                                             code -> {
                                                 // The result screen reports a code. One specific
                                                 // code starts the reward video for the key and a
                                                 // follow-up check-in request. Any other code
                                                 // finishes the page.
                                                 if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                                     CheckinActivity.this.showRewardAd(vrfKey, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                     CheckinActivity.this.sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                 } else {
                                                     finish();
                                                 }
                                             }
                                     );
                                     // This runs right after the result screen is started, without
                                     // waiting for its callback.
                                     MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                 } else {
                                     ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                     // 领取失败
                                     finish();
                                 }
                             }
                         }
                );
    }

    /**
     * Every finish, including those from network callbacks, closes without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, and the layout is set before
        // bindViews because the lookups need it.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // The ticker starts before any config arrives, because it does not read the config.
        refreshRandomText();
        isRunning = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the flag stays false. A new config is then requested, and the
            // first observed value is skipped as described in onConfigChanged.
            skipFirstUpdate = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skipFirstUpdate);
        }
        if (!skipFirstUpdate) {
            CoinViewModel.getInstance().startForResult(null, 0);
        }
        // The observer is tied to this activity's lifecycle, so configs are delivered only while
        // it is active.
        CoinViewModel.getInstance().getAuthLiveData().observe(this, checkinConfig -> onConfigChanged(checkinConfig));
    }

    @Override
    public void onDestroy() {
        // Removes every pending runnable and the timer so that none of them touches views after
        // destruction. Clearing isRunning lets start() launch the page again.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isRunning = false;
    }
}
