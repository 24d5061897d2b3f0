/*
 * Runs a seven-day sign-in screen with two entry buttons, automatic countdowns, reward-ad
 * playback, result popups, a day grid and a self-rescheduling broadcast line. refreshContent binds
 * the buttons, starts the broadcast loop and calls refreshViews. refreshViews decides which button
 * shows and whether a five-second countdown starts. The red packet path runs finishCheckIn, then
 * the throttled openRewardOrPrize, then the ad or the direct request. The normal path runs
 * tryShowRewardAd, then onSignInResult and its popup, then playCheckInVideo and
 * submitSignIn(value). The shared handler, pendingTask and pendingCount carry the countdown, and
 * paused plus rewardPending hold an automatic trigger back until onResume.
 */
package app.modules.newcomer.checkin.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.app.newcomer.R;
import lanverix.ucdpbkciy7.bumsxsmtt1.checkin.VideoRewardActivity;
import app.core.feature.checkin.activity.SignInActivity;

import sdk.ApiCallbacks;

import listener.AdListener2;

import app.ads4.AdManager2;

import app.build2.StringDecryptor;

import app.util2.RequestBuilder;
import app.util2.ToastUtil;
import app.display.ScreenUtil;

import app.ads2.PopupDataBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckInDialog extends SignInActivity {
    /**
     * Shown only when signInInfo.visible is true and either the red packet feature is off or the
     * day can still be signed; refreshContent binds it before refreshNormalButton touches it.
     */
    private Button btnNormal;

    /**
     * Shown only when signInInfo.redPacketEnabled is true; its artwork switches between the red
     * image and the "more" image depending on signInInfo.isEnabled().
     */
    private ImageButton btnRedPacket;

    //滚动播报下次展示的间隔（秒）
    private int broastDelaySeconds;

    /**
     * Holds the broadcast refresh currently posted on the handler, so showRandomWinner can remove
     * it before posting the next and keep a single loop alive.
     */
    private Runnable countdownRunnable;

    /**
     * 刷新视图状态
     */
    private void refreshViews() {
        //红包按钮初始化
        refreshRedPacketButton();
        //按钮初始化
        refreshNormalButton();
    }

    //按钮缩放抖动动画（无限循环）
    private void animScaleIn(View view) {
        // A null view is ignored, so a button missing from the layout does not break refreshViews.
        if (view == null) {
            return;
        }
        // Scales from 100% to 110% around the view center; each 500 ms leg grows and the reversed
        // leg shrinks, giving a 1 s pulse that repeats without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Alpha dims to 90% over the same 500 ms legs, so the fade runs alongside the scale pulse.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes the set share one interpolator between the scale and the fade.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first stops any earlier pulse, so repeated refreshViews calls do not stack
        // animations on the same view.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * 初始化普通按钮
     */
    private void refreshNormalButton() {
        //当且仅当红包按钮不可见 或者 红包可以领取才展示普通按钮
        if (!signInInfo.visible || (signInInfo.redPacketEnabled && !signInInfo.isEnabled())) {
            // The button is hidden when the sign-in block is invisible, or when a red packet
            // exists but the day cannot be signed; in that case the red packet button carries the
            // "more" action alone.
            btnNormal.setVisibility(View.GONE);
            return;
        }

        // With red packets the button becomes a plain text label with no background; the count is
        // formatted into the label only when rewardCount is positive, otherwise a fixed text is
        // used.
        if (signInInfo.redPacketEnabled) {
            //有红包
            btnNormal.setBackground(null);
            //剩余领取红包数量
            if (signInInfo.rewardCount > 0) {
                btnNormal.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.rewardCount));
            } else {
                btnNormal.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            //没有红包的情况
            if (!signInInfo.isEnabled()) {
                // A day that cannot be signed gets the "more" artwork, with no pulse and no
                // countdown.
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                //普通按钮抖动
                animScaleIn(btnNormal);
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                //如果开启了自动，才进行计时
                if (signInInfo.countdownEnabled) {
                    // The first post runs at once and each tick decrements with 1 s delays,
                    // 5→4→3→2→1→0, so tickRedPacketCountdown fires the automatic ad attempt about
                    // five seconds after the refresh.
                    pendingCount = 5;
                    //倒计时逻辑开始
                    pendingTask = () -> tickRedPacketCountdown();
                    handler.post(pendingTask);
                }
            }
            // The text is cleared so only the background image shows in the non-red-packet case.
            btnNormal.setText(null);
        }

        // The cast assumes the button sits in a LinearLayout; the top margin is 2 dp under the red
        // packet button and 18 dp otherwise, converted to pixels for this screen.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnNormal.getLayoutParams();
        float dp = signInInfo.redPacketEnabled ? 2.0f : 18.0f;
        params.topMargin = ScreenUtil.dpToPx(this, dp);
        btnNormal.setLayoutParams(params);

        btnNormal.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(btnNormal, this::onNormalButtonClick);
    }

    /**
     * 初始化红包按钮
     */
    private void refreshRedPacketButton() {
        //没有红包功能 直接结束
        if (!signInInfo.redPacketEnabled) {
            // With no red packet feature the button is hidden and this method starts no countdown.
            btnRedPacket.setVisibility(View.GONE);
            return;
        }

        // A signable day gets the red artwork and the pulse; refreshNormalButton starts its
        // countdown only when redPacketEnabled is false, so a refresh never starts both countdowns
        // on the shared pendingTask.
        if (signInInfo.isEnabled()) {
            //抖动
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(btnRedPacket);
            //如果开启了自动，才进行计时
            if (signInInfo.countdownEnabled) {
                // The same five one-second ticks as the normal button, but this countdown ends in
                // finishCheckIn(true) instead of the ad sign-in.
                pendingCount = 5;
                //倒计时逻辑开始
                pendingTask = () -> tickRedPacketDelay();
                handler.post(pendingTask);
            }
        } else {
            // A day that cannot be signed shows the "more" artwork but stays clickable;
            // finishCheckIn then reports and closes the screen.
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(btnRedPacket, this::onRedPacketClick);
        btnRedPacket.setVisibility(View.VISIBLE);
    }

    //点击红包按钮进行签到
    private void onRedPacketClick() {
        // false marks a manual click, so while paused the click is dropped instead of deferred.
        finishCheckIn(false);
    }

    //点击普通按钮进行签到
    private void onNormalButtonClick() {
        // A manual click enters the ad sign-in path; while paused it is dropped rather than
        // remembered.
        tryShowRewardAd(false);
    }

    //定义一个倒计时
    private void tickRedPacketDelay() {
        //循环完成
        if (pendingCount <= 0 || adShown) {
            // The countdown stops on reaching zero or once adShown is set, then claims the red
            // packet as an automatic action.
            finishCheckIn(true);
            return;
        }
        // Reposting the same pendingTask lets the claim methods cancel the whole countdown with
        // one removeCallbacks.
        pendingCount--;
        handler.postDelayed(pendingTask, 1000);
    }

    //定义一个倒计时
    private void tickRedPacketCountdown() {
        //循环完成
        if (pendingCount <= 0 || adShown) {
            // The end of the countdown counts as an automatic trigger, so a paused screen defers
            // it to onResume.
            tryShowRewardAd(true);
            return;
        }
        // Counts down on the shared pendingCount, which the button refresh set to 5.
        pendingCount--;
        handler.postDelayed(pendingTask, 1000);
    }

    /**
     * Both the red packet click (auto false) and its countdown (auto true) enter here.
     */
    private void finishCheckIn(boolean auto) {
        //广告加载中，自动触发的留到恢复时再处理
        if (paused) {
            // While paused only automatic triggers are remembered in rewardPending for onResume to
            // replay; manual clicks are discarded.
            if (auto) {
                rewardPending = true;
            }
            return;
        }
        // Cleared once the action actually runs, so onResume will not replay it a second time.
        rewardPending = false;

        //移除倒计时runnable，避免立即弹出广告
        if (pendingTask != null) {
            // Stops the countdown, so it cannot fire a second claim after a click has already
            // claimed.
            handler.removeCallbacks(pendingTask);
        }

        // Both branches report a statistic with multiple 0; a signable day goes on to the prize,
        // any other day closes the screen.
        if (signInInfo.isEnabled()) {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            scheduleThrottledPrize();
        } else {
            //不能签到直接退出
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
        }
    }

    private void scheduleThrottledPrize() {
        // Hands openRewardOrPrize to the helper's throttle under a fixed key with a 2000 ms
        // window.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::openRewardOrPrize, 2000);
    }

    private void openRewardOrPrize() {
        // Outside video mode the cached video is released and the sign-in request goes out at once
        // with no ad message.
        if (!signInInfo.isVideoMode()) {
            AdManager2.getInstance().releaseVideo(activityRef.get());
            sendSignInRequest(false, false, null);
        } else {
            //预加载激励广告，2秒后再展示
            AdManager2.getInstance().requestAd(activityRef.get(), getAdConfigId(), getAdSlot(), getAdExtra(), getAdScene());
            handler.postDelayed(() -> playRewardAd(), 2000L);
            // dayOfCycle is 1-based and must be within the days list for other days. Days 4 and 7
            // get fixed texts; any other day reads days.get(day - 1), so day 2 reads index 1. A
            // positive amount is formatted in, and zero or less gets a fallback text.
            int day = signInInfo.dayOfCycle;
            String rewardText;
            if (day == 4) {
                rewardText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (day == 7) {
                rewardText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                int reward = signInInfo.days.get(day - 1);
                rewardText = reward > 0
                        ? String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward)
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            // No transition animation, so the reward screen appears directly over this dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
            startActivity(intent);
        }
    }

    private void playRewardAd() {
        // The success flag from onResponse and from the trailing callback both end in
        // onRewardAdResult; onVideoShow releases the cached video once playback starts.
        AdManager2.getInstance().showRewardAd(activityRef.get(), getAdConfigId(), getAdSlot(), getAdExtra(), getAdScene(), false, null,
                new AdListener2.RewardListener() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        onRewardAdResult(success, msg);
                    }

                    @Override
                    public void onVideoShow(String msg) {
                        AdManager2.getInstance().releaseVideo(activityRef.get());
                    }
                }, isSuccess -> retryReward(isSuccess));
    }

    private void onRewardAdResult(boolean success, String msg) {
        // Success sends the sign-in request carrying the ad's message; failure closes the screen.
        if (success) {
            sendSignInRequest(false, false, msg);
        } else {
            exitActivity();
        }
    }

    public void retryReward(boolean success) {
        // Routes the trailing ad callback into onRewardAdResult with a null message.
        onRewardAdResult(success, null);
    }

    private int getAdConfigId() {
        // Passes -1 as the config id when the ad manager reports video disabled, otherwise the
        // adType from signInInfo.
        return AdManager2.getInstance().isVideoDisabled() ? -1 : signInInfo.adType;
    }

    private String getAdSlot() {
        // Fixed strings for the ad slot, extra, scene and share channel, reused by the ad calls
        // and popups below.
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    private String getAdExtra() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdScene() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getShareChannel() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    //广告逻辑
    private void tryShowRewardAd(boolean auto) {
        //如果广告正在加载
        if (paused) {
            if (auto) {
                rewardPending = true;
            }
            return;
        }
        rewardPending = false;
        //移除倒计时runnable，避免立即弹出广告
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        //不能签到直接退出
        if (!signInInfo.isEnabled()) {
            exitActivity();
            return;
        }

        //提前加载广告
        AdManager2.getInstance().requestAd(activityRef.get(), getAdConfigId(), getAdSlot(), getAdExtra(), getAdScene());
        //界面上报
        reportStatistics(0, auto ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        //开始签到
        submitSignIn();
    }

    private void playCheckInVideo(String value) {
        // Shows a reward video tied to value. The completion runnable via submitAfterVideo, a
        // successful onResponse, and a successful trailing callback via onPrizeAction all lead to
        // submitSignIn(value); failure shows a toast and exits.
        AdManager2.getInstance().showRewardVideo(activityRef.get(), getAdConfigId(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getAdScene(), () -> submitAfterVideo(value),
                new AdListener2.RewardListener() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (success) {
                            submitSignIn(value);
                        } else {
                            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            exitActivity();
                        }
                    }

                    @Override
                    public void onVideoShow(String msg) {
                        AdManager2.getInstance().releaseVideo(activityRef.get());
                    }
                }, isSuccess -> onPrizeAction(value, isSuccess));
    }

    private void submitAfterVideo(String value) {
        // Releases the cached video before submitting, as onVideoShow does when playback starts.
        AdManager2.getInstance().releaseVideo(activityRef.get());
        submitSignIn(value);
    }

    public void onPrizeAction(String value, boolean success) {
        // Same handling as onResponse in playCheckInVideo: success submits value, failure shows a
        // toast and closes.
        if (success) {
            submitSignIn(value);
        } else {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
        }
    }

    private void onShareResult(String value, int multiple, String result) {
        // Only a popup result equal to a fixed action string continues to the video and reports
        // multiple; any other result closes the screen.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
            playCheckInVideo(value);
            reportStatistics(multiple, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            exitActivity();
        }
    }

    private void onShareFailed(String result) {
        // Any outcome of the failure popup closes the screen.
        exitActivity();
    }

    //提交签到请求
    private void submitSignIn(String value) {
        // Sends a GET under the ad manager's user id with value as its single parameter; the JSON
        // reply decides between the result popup and exit.
        String userId = app.ads4.AdManager2.getInstance().getUserId();
        RequestBuilder.ofGet(userId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value)
                .send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        //获取奖励的金币数量
                        int rewardCount = 0;
                        // Null data leaves rewardCount at 0, which ends in the toast-and-exit
                        // branch below.
                        if (data != null) {
                            rewardCount = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        String formatText;
                        String unitText;

                        // Counts above 10000 are shown divided by 10000 as a float with a
                        // different unit, so 25000 becomes 2.5; 10000 or less is shown as the
                        // plain integer.
                        if (rewardCount > 10000) {
                            formatText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardCount / 10000.0f);
                            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            formatText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardCount);
                            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        }
                        // 获奖数量
                        if (rewardCount <= 0) {
                            //提示信息
                            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // A reward of zero or less shows a toast and closes without a popup.
                            exitActivity();
                            return;
                        }

                        //弹出获取成功弹窗（弹窗消失之后退出）
                        PopupDataBuilder popupDataBuilder = new PopupDataBuilder()
                                .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setRewardCount(formatText)
                                .setRewardUnit(unitText)
                                .setAdCode(getShareChannel())
                                .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setTime(1)
                                .setNoCache(true);

                        // The popup closes the screen whatever result it returns.
                        CheckInResultDialog.startWithParam(activityRef.get(), popupDataBuilder
                                , CheckInDialog.this.getPageName(), s -> exitActivity());
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // A request failure shows the server's message and closes the screen.
                        ToastUtil.showToast(msg);
                        exitActivity();
                    }
                });
    }

    //滚动展示
    private void showRandomWinner() {
        // 创建随机数生成器
        Random random = new Random();

        // 生成用户名前缀（6位随机字母）
        String prefix = "";
        // Builds six lowercase letters, each from Math.random scaled onto 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            char randomLetter = (char) (Math.random() * 26 + 'a');
            prefix += randomLetter;
        }

        // 生成随机ID（100-998之间）
        int userId = 100 + random.nextInt(899);

        // 生成随机概率和对应金额
        String amount;
        // nextInt(100) gives 0–99, and the first threshold it meets picks one of eight amounts.
        // Because the value is an int, the buckets are 0–15, 16–23, 24–32, 33–41, 42–61, 62–70,
        // 71–80 and 81–99, so 20 lands in the second.
        int probability = random.nextInt(100);
        if (probability <= 15) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 23.75) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 32.5) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 41.25) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 61.25) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 70) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 80) {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            amount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // 构造完整字符串
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                prefix + userId +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                amount +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // 创建SpannableStringBuilder
        SpannableStringBuilder spannableString = new SpannableStringBuilder(message);

        // 设置amount部分的颜色（amount固定从第14个字符开始）
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        int start = 14;
        int end = start + amount.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
        // of the amount.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView的文本
        setTextView(R.id.broastTv, spannableString);

        //随机下次展示的时间
        broastDelaySeconds = 2 + random.nextInt(4);

        //倒计时逻辑
        if (countdownRunnable != null) {
            // Removing the previous runnable keeps one pending refresh, so repeated refreshContent
            // calls do not multiply the loop.
            handler.removeCallbacks(countdownRunnable);
        }
        //倒计时逻辑开始
        countdownRunnable = () -> {
            showRandomWinner();
        };
        // The line reposts itself after 2 + nextInt(4), that is 2 to 5 seconds, and changes at
        // random intervals for as long as the handler runs it.
        handler.postDelayed(countdownRunnable, broastDelaySeconds * 1000);
    }

    @Override
    public void onResume() {
        // After the base resume, a deferred automatic trigger is replayed only when paused is
        // false and rewardPending is set. The red packet flag picks finishCheckIn or
        // tryShowRewardAd, matching whichever countdown set it.
        super.onResume();

        //不是自动点击不处理
        if (!paused && rewardPending) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.redPacketEnabled;
            if (signInInfo.redPacketEnabled) {
                finishCheckIn(true);
            } else {
                tryShowRewardAd(true);
            }
        }
    }

    @Override
    public void refreshFeedState() {

    }

    /**
     * Buttons must be bound before refreshViews reads them; the broadcast loop starts first and
     * keeps rescheduling itself.
     */
    @Override
    public void refreshContent() {
        //红包按钮控件识别
        btnRedPacket = findViewById(R.id.btn_red_packet);
        btnNormal = findViewById(R.id.btn_normal);

        //随机滚动
        showRandomWinner();

        //刷新视图状态
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onSignInResult(boolean success, org.json.JSONObject jsonObject) {
        // Hides the main panel so only the result popup is seen.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // multiple is read from the top level for both outcomes and shown as the reward value in
        // either popup.
        int multiple = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (success) {
            // value and multipleCount come from a nested object; when it is missing, value is
            // empty and multipleCount is 0, and value later travels to submitSignIn.
            org.json.JSONObject childObj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String value = childObj != null ? childObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            int multipleCount = childObj != null ? childObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            PopupDataBuilder popupDataBuilder = new PopupDataBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCountValue(multiple)
                    .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setMultipleText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setMultipleCount(multipleCount)
                    .setClickAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTopClose(true).
                    setNoCache(true);
            // The popup result goes to onShareResult together with value and multiple.
            CheckInResultDialog.startWithParam(activityRef.get(), popupDataBuilder
                    , getPageName(), s -> onShareResult(value, multiple, s));
        } else {
            Activity activity = activityRef.get();
            PopupDataBuilder popupDataBuilder = new PopupDataBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCountValue(multiple)
                    .setAdCode(getShareChannel())
                    .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setNoCache(true);
            // The failure popup closes the screen on any result through onShareFailed.
            CheckInResultDialog.startWithParam(activity, popupDataBuilder
                    , getPageName(), s -> onShareFailed(s));
        }
    }

    @Override
    public void setDayState(int day, int moneyCount) {
        // day is 1-based, so day 1 maps to dayViews[0], and a day outside 1 to dayViews.length
        // throws.
        View layout = dayViews[day - 1];
        TextView tvTitle = layout.findViewById(R.id.tv_day_title);
        ImageView ivBg = layout.findViewById(R.id.iv_day_bg);

        boolean isLastDay = day == 7; // 最后一天

        // Days 3 and 7 get no coin number written.
        if (!isLastDay&&day != 3) {
            ((TextView) layout.findViewById(R.id.tv_day_coin)).setText(String.valueOf(moneyCount));
        }

        // The grid has three states: today with rewards left (green title, looping Lottie), future
        // days (orange, day number in the title), and all others shown as claimed (gray). Days 7
        // and 3 use their own background art in each state.
        if (day == signInInfo.dayOfCycle && signInInfo.rewardCount > 0) {
            // 当前可领取的天数
            if (isLastDay) {
                // 最后一天使用大图
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big);
            } else {
                // 普通天数
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            }
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.rewardCount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // 显示动画
            LottieAnimationView lv = layout.findViewById(R.id.lv_day);
            // Skips the start when the animation is already playing, so a repeated refresh does
            // not restart the loop.
            if (!lv.isAnimating()) {
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                lv.setRepeatCount(ValueAnimator.INFINITE);
            }

            if (isLastDay) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else if (day > signInInfo.dayOfCycle) {
            // The day number is formatted into a fixed title pattern for days not yet reached.
            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), day));
            // 未到的天数（橙色背景）
            if (isLastDay) {
                // 最后一天使用橙色大图
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big);
            } else {
                // 普通天数
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            }

            if (isLastDay) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }

        } else {
            // 已领取的天数
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Reached for past days and also for today once rewardCount is 0.
            if (isLastDay) {
                // 最后一天使用灰色大图
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big);
            } else {
                // 普通天数
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            }

            if (isLastDay) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

    @Override
    public void bindDayViews() {
        // Base binding runs first, then the info line below is set.
        super.bindDayViews();

        TextView tv = findViewById(R.id.tv_check_in_info);
        long remainingSeconds = signInInfo.getRemainingSeconds();
        // The line is hidden when no wait remains and rewards are left, shows a fixed text when
        // rewardCount is 0, and otherwise counts down remainingSeconds.
        if (remainingSeconds <= 0 && signInInfo.rewardCount > 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            if (signInInfo.rewardCount <= 0) {
                tv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // Cancelling the previous timer leaves only one timer writing to tv.
                if (countDownTimer != null) countDownTimer.cancel();
                // 使用剩余秒数作为总时长（每秒tick一次）
                countDownTimer = new CountDownTimer(remainingSeconds * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatDuration((int) millisUntilFinished / 1000));
                    }
                    @Override
                    public void onFinish() {
                        // Zeroing remainingMillis and calling refreshViews recomputes the buttons
                        // now that the wait is over.
                        signInInfo.remainingMillis = 0;
                        refreshViews();
                    }
                }.start();
            }
        }
    }
}
