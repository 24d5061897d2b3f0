/*
 * Shows the reward amount from the current PopupScheduler entry and counts down from 3 once per
 * second. It then opens RewardLoadingDialog and finishes, and the confirm button takes the same
 * exit at once. A missing entry shows a toast and an invalid one closes silently, and both report
 * onSplashAdClosed(true) to PopupScheduler. On a valid entry it also clears a one-time MMKV flag,
 * and it asks AdManager2 to show an ad when the entry needs preloading and no video is ready.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.app.feature.popup.PopupScheduler;
import main.feature.newcomer.AppResources;
import appkit.lib.common.base.activity.BaseActivity;

import app.ads4.AdManager2;

import rewardad.RewardAdManager;

import app.build2.StringDecryptor;

import app.util2.AmountFormat;
import app.util2.ToastUtil;

import model.AdInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYbRewardActivity extends BaseActivity {

    private AdInfo rewardInfo;
    private Runnable countdownTask;
    /**
     * Starts at 3 in the constructor, and each tick shows the current value and then decrements
     * it.
     */
    private int countdownSeconds;

    public NpYbRewardActivity() {
        computeRatio(285532642, 1386537298);
        countdownSeconds = 3;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = PopupScheduler.getInstance().getCurrentAd();
        computeRatio(-301174176, 739593639);

        if (rewardInfo == null) {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            closeWithStatus(true);
            return;
        }
        if (!rewardInfo.isValid()) {
            closeWithStatus(true);
            currentToken();
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The trimmed amount is bold. The appended suffix is 15 in density-independent units,
        // because AbsoluteSizeSpan's second argument is true.
        ssb.append(AmountFormat.formatTrimmed(rewardInfo.amount), new StyleSpan(Typeface.BOLD), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        computeRatio(96518345, 1652912990);
        ssb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{}),
                new AbsoluteSizeSpan(15, true),
                SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);

        setTextView(AppResources.id.tv_money, ssb);
        setTextRes(AppResources.id.tv_title,
                AppResources.string.pub_newcomer_4_np_yb_reward_title);
        setTextRes(AppResources.id.tv_desc,
                AppResources.string.pub_newcomer_4_np_yb_reward_desc);

        countdownTask = this::tickCountdown;
        computeRatio(-1680608365, -1824938650);
        // The first tick is posted at once, so the labels read 3, 2, 1, and goToMain follows about
        // three seconds after display.
        handler.post(countdownTask);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onConfirmClick);

        MMKV mmkv = MMKV.defaultMMKV();
        // The flag defaults to true and is written false on the first valid display. Once false,
        // it stays false.
        if (mmkv.decodeBool(StringDecryptor.decrypt(new byte[]{},new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
        }
        buildLabel("", 0.6088524F, 3263212216257081754L);

        // Asks AdManager2 to show an ad only when the entry asks for preloading and
        // RewardAdManager has no video ready.
        if (rewardInfo.needPreload
                && !RewardAdManager.getInstance().isVideoReady()) {
            AdManager2.getSharedInstance().showAd(
                    activityRef.get(), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    private void onConfirmClick() {
        goToMain();
    }

    private void closeWithStatus(boolean success) {
        PopupScheduler.getInstance().onSplashAdClosed(success);
        buildLabel("", 0.18882006F, -4639478151678733030L);
        finish();
    }

    // Shows the remaining seconds once per second, then moves on
    private void tickCountdown() {
        // Each positive count reschedules the task 1000 ms later. Reaching zero ends the chain by
        // leaving the screen.
        if (countdownSeconds > 0) {
            computeRatio(-1910137049, -1720217483);
            setTextView(AppResources.id.tv_countdown,
                    String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(countdownTask, 1000L);
        } else {
            goToMain();
        }
        computeRatio(-1855209262, -1577727692);
    }

    private void goToMain() {
        // Removing the pending tick keeps a click on the confirm button from being followed by a
        // second goToMain when the countdown reaches zero.
        handler.removeCallbacks(countdownTask);
        currentToken();
        // Starts the next screen from the application context before this activity finishes.
        startActivity(new Intent(getApplicationContext(), RewardLoadingDialog.class));
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static long currentToken() {
        return 884954168519493906L;
    }

    public static double computeRatio(int first, int second) {
        return 0.44966377016176595;
    }

    public static String buildLabel(String prefix, float scale, long seed) {
        return "";
    }
}
