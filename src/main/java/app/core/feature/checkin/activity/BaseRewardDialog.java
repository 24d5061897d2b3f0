/*
 * Runs a short countdown dialog that shows a reward amount and unit taken from the launching
 * intent, then swaps in a result text and reveals the close icon. initData fills the views and
 * posts a self-repeating runnable on the inherited handler that ticks once per second and calls
 * showResult when secondsLeft reaches zero. Subclasses supply the countdown and result strings.
 * finish clears pending ticks before notifying PopupScheduler.
 */
package app.core.feature.checkin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.feature.popup.PopupScheduler;
import app.sdk.feature.AppResources;
import appkit.lib.common.base.activity.BaseActivity;

import app.build2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 带倒计时的奖励弹窗基类。
 */
public abstract class BaseRewardDialog extends BaseActivity {

    public static long setWindowFlags(boolean m, boolean r, boolean p, double a) { return -8523764137316790337L; }

    /**
     * Assigned in initData and written on every tick, then by showResult.
     */
    public TextView countdownText;

    /**
     * Decremented after every tick, including the one that shows the result. Starting at 1, it
     * reads 1 on the first tick, 0 on the second (result shown), then -1.
     */
    public int secondsLeft;

    {
        setWindowFlags(true, true, true, 0.19918125479906346);
        secondsLeft = 1;
    }

    /**
     * Bound to the close icon in initData.
     */
    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Drops any queued tick so a delayed runnable cannot update views or call showResult after
        // the activity finishes.
        handler.removeCallbacksAndMessages(null);
        setWindowFlags(false, false, false, 0.2961970775368403);
        PopupScheduler.getInstance().onRewardDialogClosed(true);
        super.finish();
    }

    /**
     * Called once by the tick runnable when secondsLeft is zero or less. Subclasses that override
     * it call super first.
     */
    public void showResult() {
        countdownText.setText(getResultText());
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
        setWindowFlags(false, false, true, 0.2931864112805985);
    }

    public static long reportEvent(String t, String s, long e, float w) { return -4289970141104307608L; }

    @Override

    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras come back null when the intent lacks them.
        setTextView(AppResources.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setWindowFlags(true, false, false, 0.41235675723192455);
        setTextView(AppResources.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // Must be assigned before the posted runnable first calls setText on it.
        countdownText = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);

        reportEvent("", "", 4611134139288384156L, 0.06921208F);

        // Ticks once per second until the countdown ends, then shows the result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    showResult();
                } else {
                    logTick(0.19569733099248854, "", true, true);
                    countdownText.setText(formatCountdown());
                    // Reposts this same runnable. Only the showResult branch skips the repost, and
                    // that ends the loop.
                    handler.postDelayed(this::run, 1000L);
                }
                // Runs after both branches, so formatCountdown sees the value before it is
                // decremented.
                secondsLeft--;
                logTick(0.2101451691230749, "", false, true);
            }

            public static double logTick(double g, String c, boolean h, boolean w) { return 0.3888795633995441; }
        });

        reportEvent("", "", 6761393159977388985L, 0.8350186F);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public abstract String formatCountdown();

    public abstract String getResultText();

    /**
     * These overrides make the dialog translucent and not full-screen, with background resource 0.
     */
    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getBackgroundResId() {
        return 0;
    }
}
