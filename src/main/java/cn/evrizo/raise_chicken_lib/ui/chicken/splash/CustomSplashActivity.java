/*
 * Gates the move from the splash screen to the main screen behind an anti-addiction step and a
 * teenagers-mode step, both read from MMKV. proceedToMain checks for a stored ID card number.
 * Without one it reveals the age icon and health advice views and shows the verification dialog,
 * whose finish callback then checks for a teenagers password. When no password is stored, the
 * teenagers-mode entry dialog is shown. Closing that dialog, or an OPEN_TEENAGERS_MODE event on
 * the default EventBus, finally runs the base proceedToMain through callSuperInit.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import app.core.FeatureFlags;

import game.event.GameEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotation.BundleAnnotation;

import app.ads3.AdFacade;

import app.util3.StatusCodes;

import vch.qfq.raise_chicken_lib.R;

import app.sdk.main.splash.ui.SplashActivity;

/**
 * splash
 */
public class CustomSplashActivity extends SplashActivity {
    /**
     * Bound in initViews; made visible only on the no-ID-card path of proceedToMain, whose null
     * checks let it run even if the views were not found.
     */
    private ImageView appropriateAgeIcon;
    private LinearLayout healthAdviceLayout;
    /**
     * Both dialogs are created on first use and then reused, so each listener is attached only
     * once.
     */
    private AntiAddictionDialogFragment antiAddictionDialog;
    private TeenagersModeEntryDialogFragment teenagersModeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    /**
     * There are three outcomes. With no ID card stored, the verification dialog is shown. With an
     * ID card and a non-empty teenagers password, control goes straight to the base flow. With an
     * ID card but no password, the teenagers-mode entry dialog is shown.
     */
    @Override
    public void proceedToMain() {
        String idCard = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCard)) {
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            if (hasTeenagersPassword()) {
                super.proceedToMain();
            } else {
                showTeenagersModeDialog();
            }
        }
    }

    private void showTeenagersModeDialog() {
        if (teenagersModeDialog == null) {
            teenagersModeDialog = new TeenagersModeEntryDialogFragment();
            // Closing the entry dialog continues to the main flow whether or not a password was
            // set.
            teenagersModeDialog.setListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    callSuperInit();
                }
            });
        }
        // The isAdded check keeps a repeated call from showing the same fragment instance again
        // while it is on screen. The isDestroyed check avoids showing into a fragment manager that
        // has already been torn down.
        if (!getSupportFragmentManager().isDestroyed() && !teenagersModeDialog.isAdded()) {
            teenagersModeDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    /**
     * The "" default plus the emptiness check treat a missing key and the empty string written
     * when the mode is switched off the same way, as no password.
     */
    private boolean hasTeenagersPassword() {
        return !StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", ""));
    }

    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            // After verification, the same password check that proceedToMain uses decides between
            // continuing and showing the entry dialog; the ID card is not read again.
            antiAddictionDialog.setListener(new AntiAddictionDialogFragment.VerifyListener() {

                @Override
                public void onFinished() {
                    if (hasTeenagersPassword()) {
                        callSuperInit();
                    } else {
                        showTeenagersModeDialog();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    /**
     * Calls the base proceedToMain directly, because calling this class's proceedToMain from the
     * listeners would rerun the ID-card and password checks instead of continuing.
     */
    private void callSuperInit() {
        super.proceedToMain();
    }

    /**
     * A denied permission does not stop startup; the splash is still loaded, with true passed to
     * loadSplash.
     */
    @Override
    public void onPermissionDenied() {
        loadSplash(true);
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public void onAgreementResult(boolean success) {
        String sb = "onSdkInitResult--->" +
                success;
    }

    /**
     * Returns true at most once while nothing resets StatusCodes.enabled. The first call where the
     * app key is "0" and FeatureFlags is enabled sets that flag, so later calls return false. An
     * empty app key always returns false.
     */
    @Override
    public boolean shouldSkipAd() {
        // 条件满足时只跳过一次
        String adTag = AdFacade.getAppKey();
        if (StringUtils.isEmpty(adTag)) {
            return false;
        }
        if (adTag.equals("0") && FeatureFlags.isEnabled() && !StatusCodes.enabled) {
            StatusCodes.enabled = true;
            return true;
        }
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread so the dialog can be dismissed there. On OPEN_TEENAGERS_MODE, posted
     * once a password is confirmed, the entry dialog is closed if it was ever created and the base
     * main flow starts; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("OPEN_TEENAGERS_MODE")) {
            if (teenagersModeDialog != null) {
                teenagersModeDialog.dismiss();
            }
            callSuperInit();
        }
    }
}
