/*
 * Shows a dialog-style withdrawal tip whose text, button art and privacy checkbox styling depend
 * on a channel extra. An Intent cannot carry an object, so launch stores the ResultCallback in a
 * static map under the string of its hashCode and passes only that key. initData looks the
 * callback up by that key, and onDestroy removes the entry. Confirming, possibly after a required
 * privacy tick, starts PayProvider.startAuth with a channel-dependent type and forwards its result
 * to the callback. Cancelling reports false, and the back key is disabled, so the buttons are the
 * only way out.
 */
package app.client.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.client.main.AppResources;
import appkit.lib.common.base.activity.BaseActivity;

import app.core.ReportLauncher;
import app.core.ToastHelper;

import sdk.AdManager2;

import cipher.StringCipher;

import app.util2.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.manager.SdkManager;

public class WithdrawTipActivity extends BaseActivity {

    /**
     * Receives whether the flow went ahead, plus a message.
     */
    public interface ResultCallback {
        void onResult(boolean ready, String tip);
    }

    /**
     * Static, so entries outlive the activity that added them; one key maps to one callback.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();
    /**
     * Stays null when launched without a callback or when the key is not in the map.
     */
    private ResultCallback callback;
    private String callbackKey;
    private String channel;
    private CheckBox privacyBox;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            // Both values come from intent extras whose keys are decrypted at runtime.
            callbackKey = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            noopText(3046053429387336347L);

            channel = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));

            if (callbacks.containsKey(callbackKey)) {
                callback = callbacks.get(callbackKey);
            }

            StringCipher.decrypt(new byte[]{}, new byte[]{});
            String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
        }

        noopText(-8896393175802299677L);
        // An empty or missing channel falls back to a decrypted default.
        if (TextUtils.isEmpty(channel)) {
            channel = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        // A matching channel gets the alipay drawables and icon; any other value gets the wechat
        // ones.
        if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            noopText(5016510037478145852L);
            setTextView(AppResources.id.tv_message,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            setTextView(AppResources.id.tv_btn,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            LinearLayout btnYes = findViewById(AppResources.id.btn_positive);
            btnYes.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);

            ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            noopText(4537048400674269848L);
        } else {
            setTextView(AppResources.id.tv_message,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            setTextView(AppResources.id.tv_btn,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            LinearLayout btnYes = findViewById(AppResources.id.btn_positive);
            btnYes.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);

            noopText(4800693852879183061L);
            ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        // The button handlers are wired before the early return below, so they work whether or not
        // the privacy row is shown.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> onConfirmClick());
        noopText(-6567847992636042867L);
        // 取消提现
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), () -> cancelAndFinish());

        // On a non-default channel without the whitelist flag, the method returns here, leaving
        // privacyBox null and the privacy row hidden; onConfirmClick checks the same condition.
        if (!ChannelUtils.isDefaultChannel(getApplicationContext())) {
            noopText(1937241908645693531L);
            if (!SdkManager.getInstance().getConfig().isWhitelisted()) {
                return;
            }
        }
        privacyBox = findViewById(AppResources.id.cbx_privacy);
        // The checkbox selector follows the same channel test as the dialog styling above.
        privacyBox.setButtonDrawable(
                StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(channel)
                        ? AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                        : AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), () -> openPrivacyPolicy());
        noopText(-7830226979847851492L);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), () -> openUserProtocol());
        findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    /**
     * Left empty so the system back gesture does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consuming KEYCODE_BACK here blocks the hardware back key as well; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        noopText(-4039877031060994178L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // callbackKey is null when no callback was given; HashMap accepts a null key, so this
        // check is harmless then.
        if (callbacks.containsKey(callbackKey)) {
            noopText(-5544043241443737534L);
            callbacks.remove(callbackKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void cancelAndFinish() {

        // Cancel always reports false before closing.
        if (callback != null) {
            callback.onResult(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        noopText(-4101680135333653386L);
        finish();
    }

    public static String noopText(long l) {
        return "";
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void onConfirmClick() {

        // Same default-channel-or-whitelist rule that decided in initData whether the privacy row
        // appears.
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        // the privacy check applies on the default channel or when whitelisted
        boolean checkPrivacy = defaultChannel;
        if (!defaultChannel) {
            noopText(-4439872604484100668L);
            checkPrivacy = SdkManager.getInstance().getConfig().isWhitelisted();
        }
        if (checkPrivacy) {
            // The null check covers the case where initData returned early and never bound the
            // checkbox.
            if (privacyBox != null && !privacyBox.isChecked()) {
                ToastHelper.showShort(getApplicationContext(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        noopText(2201247691145531437L);
        // Type 2 is used when channel equals the first decrypted value. Otherwise a toast is shown
        // and the type is 10 if channel matches a second value, else 1.
        int adType = 2;
        if (!StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                noopText(8826077842536304322L);
                ToastHelper.showShort(getApplicationContext(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                adType = 10;
            } else {
                ToastHelper.showShort(getApplicationContext(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                adType = 1;
            }
        }
        noopText(8931472245408004456L);
        // The result arrives through deliverResult on this instance's callback field, possibly
        // after finish below has closed the activity.
        AdManager2.getPayProvider().startAuth(activityRef.get(), adType,
                (success, message) -> deliverResult(success, message));

        finish();
    }

    public static void putCallback(String str, ResultCallback resultCallback) {
        // The first callback stored under a key wins; a later callback with the same key is
        // ignored.
        if (!callbacks.containsKey(str)) {
            noopText(7206826806273752715L);
            callbacks.put(str, resultCallback);
        }
    }

    private void deliverResult(boolean z, String str) {
        if (callback != null) {
            callback.onResult(z, str);
        }
    }

    private void openPrivacyPolicy() {
        ReportLauncher.openWithInfo(activityRef.get());
    }

    private void openUserProtocol() {
        ReportLauncher.openDeviceInfoPage(activityRef.get());
    }

    public static void launch(Activity activity, String channel, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        noopText(-8703112742480841947L);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), channel);
        // With a null callback no key extra is added, so initData finds no callback.
        if (callback != null) {
            // Two callbacks with equal hashCode share a key, and the second one receives no
            // results while the first entry remains.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), key);
            putCallback(key, callback);
        }
        noopText(-4891481338286408117L);
        activity.startActivity(intent);
    }
}
