/*
 * Drives a daily check-in screen: refreshContent wires the action button and starts a three-step
 * countdown. When the countdown runs out or the button is tapped, control passes through
 * scheduleCheckin into requestCheckinReward. That method shows a rewarded video ad or submits the
 * sign-in directly, depending on signInInfo.videoEnabled, and closes the screen when check-in is
 * disabled. The countdown task, the paused flag and rewardPending are shared state: a countdown
 * that ends while paused is deferred and replayed by onResume. setDayState paints one day tile per
 * call, and onSignInResult opens one of two result screens before finishing.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.pub.newcomer.AppResources;
import app.core.feature.checkin.activity.SignInActivity;

import listener.AdListener2;

import app.ads4.AdManager2;

import app.build2.StringDecryptor;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckinDialog extends SignInActivity {

    @Override
    public void refreshContent() {
        // Tapping the action button starts check-in at once with fromCountdown false, independent
        // of how far the countdown has run.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), this::onActionClick);
        updateCountdown();
    }

    private void onActionClick() {
        // false marks a manual tap, so if the page is paused at this moment the request is dropped
        // rather than deferred.
        scheduleCheckin(false);
    }

    @Override
    public void refreshFeedState() {
        // Preloads the ad only in video mode; otherwise any pending ad request on the current
        // activity is cancelled.
        if (signInInfo.videoEnabled) {
            Activity activity = activityRef.get();
            AdManager2.getInstance().requestAd(activity, getAdType(), getAdPlacementId(), getAdSlotId(), getAdUserId());
        } else {
            AdManager2.getInstance().cancelAd(activityRef.get());
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Restarts the automatic countdown, or writes static text to the countdown label when check-in
     * is disabled or the countdown is off.
     */
    private void updateCountdown() {
        TextView tvCountdown = (TextView) findViewById(AppResources.id.tv_countdown);
        if (signInInfo.isEnabled()) {
            // Removing the previous task first keeps two countdown loops from running at once when
            // this is called again, for example from the CountDownTimer's onFinish.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (signInInfo.videoEnabled) {
                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInInfo.countdownEnabled) {
                // Starting at 3, tickCountdown shows 3, 2 and 1 one second apart. On the fourth
                // run the count is 0, so it shows 0 and fires check-in, about three seconds after
                // the start.
                pendingCount = 3;
                // tickCountdown reposts this same Runnable, so it must be stored in pendingTask to
                // be removable later.
                pendingTask = () -> tickCountdown(tvCountdown);
                handler.post(pendingTask);
            } else {
                tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown(TextView tvCountdown) {
        // If an ad is already on screen (adShown), the loop stops early and falls into the branch
        // that triggers check-in.
        if (pendingCount > 0 && !adShown) {
            tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pendingCount));
            pendingCount--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            // Clamps the shown count at 0 so a negative pendingCount never appears.
            tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pendingCount < 0 ? 0 : pendingCount));
            scheduleCheckin(true);
        }
    }

    /**
     * Cancels any queued countdown tick first, so the countdown cannot fire a second check-in
     * after this one.
     */
    public synchronized void scheduleCheckin(boolean fromCountdown) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // 页面暂停时先记下，恢复后再执行
        if (paused) {
            // Only a countdown-triggered request is remembered for onResume; a tap made while
            // paused is discarded.
            if (fromCountdown) {
                rewardPending = true;
            }
            return;
        }
        // Clearing the flag before the request goes out means onResume won't replay a request that
        // has already been sent.
        rewardPending = false;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromCountdown;
        // Routed through QfqFunctionUtil.throttle under a fixed key with a 3000 ms window, instead
        // of calling requestCheckinReward directly.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> requestCheckinReward(fromCountdown), 3000);
    }

    /**
     * Reports a statistics event labelled by how check-in was started, then picks the reward path:
     * a video ad when videoEnabled, otherwise submitSignIn directly. When check-in is not enabled
     * it reports and leaves the screen.
     */
    private void requestCheckinReward(boolean fromCountdown) {
        if (signInInfo.isEnabled()) {
            if (signInInfo.videoEnabled) {
                // The countdown label passes through Base64Utils.decode before use, while the tap
                // label is used as is.
                reportStatistics(0, fromCountdown ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                showVideoAd();
            } else {
                reportStatistics(0, fromCountdown ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                submitSignIn();
            }
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
        }
    }

    private void showVideoAd() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // onAdClosed signs in without an ad result. The AdCallback and the AdShowListener both
        // route results into onRewardResult, and both release the video once it is displayed.
        AdManager2.getInstance().loadRewardVideo(
                activityRef.get(), getAdType(), getAdPlacementId(), getAdSlotId(), getAdUserId(),
                this::onAdClosed,
                new AdListener2.AdCallback() {
                    @Override
                    public void onResponse(boolean success, String adInfo) {
                        onRewardResult(success, adInfo);
                    }

                    @Override
                    public void onVideoShow(String adInfo) {
                        // Release on show appears in both listeners, so the preloaded video is
                        // freed whichever show callback fires.
                        AdManager2.getInstance().releaseVideo(activityRef.get());
                    }
                },
                new AdListener2.AdShowListener() {
                    @Override
                    public void onAdShow() {
                        AdManager2.getInstance().releaseVideo(activityRef.get());
                    }

                    @Override
                    public void onAdFinished(boolean rewarded) {
                        // This path carries no ad info, so null is forwarded to sendSignInRequest.
                        onRewardResult(rewarded, null);
                    }
                }
        );
    }

    // 视频广告不可用时返回 -1
    private int getAdType() {
        return AdManager2.getInstance().isVideoDisabled() ? -1 : signInInfo.adType;
    }

    private String getAdPlacementId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdUserId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void onAdClosed() {
        AdManager2.getInstance().releaseVideo(activityRef.get());
        // Closing the ad still submits a sign-in, with both flags false and empty ad info; a
        // failed reward instead exits.
        sendSignInRequest(false, false, "");
    }

    private void onRewardResult(boolean success, String adInfo) {
        if (success) {
            // isVideoMode supplies the second flag, and the ad info from the callback is
            // forwarded.
            sendSignInRequest(false, signInInfo.isVideoMode(), adInfo);
        } else {
            // A failed or unrewarded ad ends the screen without signing in.
            exitActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is checked again after super.onResume; while it is still set, the deferred
        // request stays pending.
        if (!paused && rewardPending) {
            // Passing true keeps the countdown label for the statistics report.
            scheduleCheckin(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 设置每天的状态
     *
     * @param day    第几天
     * @param reward 奖励
     */
    @Override
    public void setDayState(int day, int reward) {
        // day is 1-based: day 1 maps to dayViews[0], and a day of 0 or one past the tile count is
        // out of range.
        View vDay = dayViews[day - 1];
        TextView tvTitle = (TextView) vDay.findViewById(AppResources.id.tv_day_title);
        TextView tvDesc = (TextView) vDay.findViewById(AppResources.id.tv_day_desc);
        // Three cases: today's tile, past days (dimmed with a check mark) and future days.
        if (day == signInInfo.dayOfCycle) {
            // Zero or any negative count is treated as already claimed.
            if (signInInfo.rewardCount <= 0) {
                // 已领取
                vDay.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(signInInfo.getRemainingSeconds() > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // With time left before the next claim, a live countdown replaces the title;
                // otherwise the reward count is shown at once.
                if (signInInfo.getRemainingSeconds() > 0) {
                    // Cancelling the previous timer keeps repeated setDayState calls from stacking
                    // timers that all write to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Adds 300 ms to the remaining time: 5 seconds left gives a 5300 ms timer that
                    // ticks once a second.
                    countDownTimer = new CountDownTimer(signInInfo.getRemainingSeconds() * 1000L + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division, so the milliseconds are narrowed
                            // to int and then divided; 4300 ms shows as 4.
                            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Once the wait is over, this clears remainingMillis, shows the reward
                            // count and restarts the auto-check-in countdown.
                            signInInfo.remainingMillis = 0L;
                            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.rewardCount));
                            updateCountdown();
                        }

                    }.start();
                } else {
                    tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.rewardCount));
                }
                // Days 3 and 7 skip the rotating shine; every other current day gets it.
                switch (day) {
                    case 3:
                        break;
                    case 7:
                        break;
                    default:
                        ImageView ivAnim = (ImageView) vDay.findViewById(AppResources.id.iv_day_state_shine);
                        ivAnim.setVisibility(View.VISIBLE);
                        // The spin starts only when no animation is attached, so a repeated
                        // refresh does not restart it.
                        if (ivAnim.getAnimation() == null) {
                            RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            LinearInterpolator lin = new LinearInterpolator();
                            rotate.setInterpolator(lin);
                            rotate.setDuration(2000);
                            // -1 is Animation.INFINITE, so the 2000 ms linear spin repeats until
                            // cleared.
                            rotate.setRepeatCount(-1);
                            ivAnim.startAnimation(rotate);
                        }
                        break;
                }
                tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            vDay.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < signInInfo.dayOfCycle) {
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            vDay.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are faded to 30% opacity and given the check mark.
            vDay.setAlpha(0.3f);

            vDay.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days format their title with the day number.
            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), day));
            tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            vDay.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivState = (ImageView) vDay.findViewById(AppResources.id.iv_day_state);
        // Days 3 and 7 get their own icon and fixed text; every other day shows the day-1 icon
        // with the reward amount formatted into its description.
        switch (day) {
            case 3:
                ivState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                ivState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                ivState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward));
                break;
        }
    }

    @Override
    public void onSignInResult(boolean success, JSONObject result) {
        // The day is read before the success check because both result screens use it; optInt
        // yields 0 when the key is absent.
        int day = result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (success) {
            JSONObject data = result.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // When data is missing, price falls back to 0 and decimal to an empty string.
            int price = data != null ? data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            String decimal = data != null ? data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            CheckInResultActivity.start(activityRef.get(), day, price, decimal);
        } else {
            CheckInResultActivity2.launch(activityRef.get(), String.valueOf(day));
        }
        // The dialog finishes after launching either result screen.
        finish();
    }

}
