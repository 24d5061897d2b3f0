/*
 * Shows a withdrawal-success screen with the amount from the money intent extra, an in-layout
 * notification panel that hides itself after three seconds, a close button and a make-money
 * button. initData reads the extras and the remaining count for type 1 before initViews,
 * bindClickEvents and init run, so views and the cloned ConstraintSet exist before text is set and
 * the hide is scheduled. While draws remain, make-money requests an extra reward behind a coin
 * loading fragment. Closing by button or back may first set the view model's enabledLive to false.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import appkit.lib.common.base.activity.BaseActivity;

import annotation.BundleAnnotation;

import app.chicken.reward.ExtraRewardManager;

import callback.AdResultCallback;

import chicken.home.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout notificationLayout;
    private ConstraintSet constraintSet;
    private ImageView closeButton;
    private TextView moneyText;
    private ImageView makeMoneyButton;
    private TextView withdrawSuccessText;
    private TextView makeMoneyText;
    private TextView notificationNameText;
    private TextView notificationContentText;
    private TextView unitText;
    /**
     * Kept so dismissNotification can cancel the pending three-second hide.
     */
    private Runnable hideRunnable;
    /**
     * Main-looper handler created in init and used only for the notification timer.
     */
    private Handler handler2;
    private CoinLoadDialogFragment coinLoadingDialog;
    private String moneyAmount;
    /**
     * Blocks overlapping extra-reward requests; cleared in the result callback.
     */
    private boolean isRequesting = false;
    private boolean updateMissionTimer;
    /**
     * Read once in initData and not refreshed after a reward request.
     */
    private int drawCount;

    private void init() {
        withdrawSuccessText.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        notificationNameText.setText(Base64Utils.decodeStr(getString(R.string.wechat_pay)));
        notificationContentText.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success_notification_content)));
        // A missing or empty extra clears the amount text.
        if (StringUtils.isEmpty(moneyAmount)) {
            moneyText.setText("");
        } else {
            moneyText.setText(moneyAmount);
        }
        handler2 = new Handler(Looper.getMainLooper());
        // Assigning hideRunnable in the same expression keeps the exact posted instance so it can
        // later be removed.
        handler2.postDelayed(hideRunnable = this::hideNotification, 3000);
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        withdrawSuccessText = findViewById(R.id.tv_withdraw_success);
        makeMoneyText = findViewById(R.id.tv_make_money);
        notificationNameText = findViewById(R.id.tv_notification_name);
        notificationContentText = findViewById(R.id.tv_notification_content);
        unitText = findViewById(R.id.tv_unit);
        unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void hideNotification() {
        // INVISIBLE keeps the panel's space in the layout, so views constrained to it do not move.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Hides the panel at once on tap and cancels the pending timer, so the scheduled hide does not
     * run again.
     */
    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::dismissNotification);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::onMakeMoneyClick);
    }

    private void resetMissionTimer() {
        // Only when the caller passed isUpdateExtraDrawMissionTimer as true does closing set
        // enabledLive to false.
        if (updateMissionTimer) {
            IndexViewModel.getInstance().enabledLive.setValue(false);
        }
    }

    private void showCoinLoading() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // The loading fragment is shown whenever it is detached, even while a request is still
        // pending.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (isRequesting) return;
        isRequesting = true;
        ExtraRewardManager.getInstance().requestExtraReward(this, new AdResultCallback() {
            @Override
            public void onResult(boolean isValid) {
                // The flag is cleared and the fragment dismissed whatever the result; isValid is
                // not used here.
                isRequesting = false;
                if (coinLoadingDialog != null) {
                   coinLoadingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void onMakeMoneyClick() {
       // With zero or fewer remaining draws a short toast is shown and no request is made.
       if (drawCount <= 0) {
        ToastUtils.showShort("休息一下吧，明天可继续领");
                return;
            }
       showCoinLoading();
    }

    private void onCloseClick() {
        resetMissionTimer();
      finish();
    }

    @Override
    public void onBackPressed() {
        // Back press takes the same path as the close button.
        resetMissionTimer();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle bundle) {
        if (getIntent() != null) {
            moneyAmount = getIntent().getStringExtra("money");
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        // The remaining count for type 1 decides whether onMakeMoneyClick requests a reward.
        drawCount = IndexViewModel.getInstance().getRemainByType(1);
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
