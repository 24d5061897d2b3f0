/*
 * Shows a reward amount and a unit text taken from intent extras, then runs a short countdown
 * before turning the countdown view into a tappable button. finish is overridden, so both exits
 * shown here (the close icon and the button) report true to PopupScheduler before closing. The
 * back button is disabled, so the user must use one of these.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.feature.popup.PopupScheduler;
import app.feature.newcomer.R;
import appkit.lib.common.base.activity.BaseActivity;

import app.build2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {
    private TextView countdownView;
    /**
     * Starting at 1, the first tick shows 1 and reposts. The tick one second later sees 0 and
     * calls showResult, so the button is enabled after about one second.
     */
    private int remaining = 1;

    private void onCountdownClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public void finish() {
        PopupScheduler.getInstance().onSplashAdClosed(true);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownView = findViewById(R.id.tv_countdown);
        // Dark background until showResult swaps it for the active one.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // The close handler is attached now, but showResult later sets the icon to visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // Ticks once per second until the countdown runs out, then enables the result button.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remaining <= 0) {
                    showResult();
                } else {
                    countdownView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remaining));
                    handler.postDelayed(this, 1000);
                }
                // Also runs after showResult, leaving the counter below zero; nothing reposts once
                // that branch is taken.
                remaining--;
            }
        });
    }

    /**
     * Swaps the countdown text for a final label and only now attaches a click handler to the
     * countdown view.
     */
    public void showResult() {
        countdownView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, this::onCountdownClick);
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }
}
