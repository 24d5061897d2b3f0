/*
 * Shows a reward result dialog built from a JSON string passed in the launch intent, then reports
 * the user's exit choice. start and startWithCallback put target.toString() in an extra;
 * initLayout parses it and bindViews fills the title, reward amount, buttons and a feed ad. Either
 * an active receive button with a delayed close icon, or a countdown that unlocks the button, is
 * set up, depending on whether button data is present. Every exit goes through finishWithResult,
 * which passes a target string to the callback registered under the id extra, if one was given,
 * and then finishes.
 */
package app.sdk.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.feed.ActivityNavigator;
import app.ad.feed.ShareCallback;

import util.StringDecoder;

import callback.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.ui.R;
import com.app.main.base.OrientationFixActivity;
import com.ads.core.tabbar.FeedAdView;

public class RewardResultActivity extends OrientationFixActivity {

    /**
     * Null when the extra could not be parsed as JSON, in which case the activity finishes before
     * any view is bound.
     */
    private JSONObject rewardJson;
    private String rewardTarget;
    /**
     * Defaults to 3 and can be replaced by the close config. The countdown runnable decrements it,
     * so after binding it no longer holds the configured value.
     */
    private int countdownSeconds = 3;
    private boolean closeVisible;
    private String countdownPrefix;
    private String readyText;

    /**
     * Adds no callback id extra, so finishWithResult only finishes the activity.
     */
    public static void start(Activity activity, ActivityNavigator target){
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), target.toString());
        activity.startActivity(intent);
    }

    public static void startWithCallback(Activity activity, ActivityNavigator target, String callbackId,
                                         ShareCallback callback) {
        // Registered before launch so the callback can be found by this id when the dialog ends.
        CallbackRegistry.register(callbackId, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), target.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        try {
            // Malformed JSON is caught and leaves rewardJson null.
            rewardJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must return before bindViews, which reads rewardJson without null checks.
        if(rewardJson == null){
            finish();
            return;
        }
        bindViews();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, the back key never dismisses the dialog.
     * Only the close icon or the positive button end it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindViews() {

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveBtn = findViewById(R.id.btn_positive);

        View closeButton = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Close settings come from one key, or from a second key if the first is missing.
        JSONObject closeJson = rewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (closeJson == null) {
            closeJson = rewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (closeJson != null) {
            countdownSeconds = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            readyText = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rewardTarget = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no close config, closeVisible stays false and the icon starts hidden.
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing reports an empty target.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);


        // 渲染奖励数字
        int sign = rewardJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String reward = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        // When the flag is 1, a prefix is prepended unless the reward already starts with it. The
        // unit is appended at 20dp, because AbsoluteSizeSpan's second argument means dip.
        if(sign == 1){
            String unit = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if(!reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(reward);
            builder.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        }else{
            // Otherwise the plain string is shown, defaulting to "".
            setTextView(R.id.tv_reward, rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        // 只有有奖励领取按钮的时候，才展示此布局
        JSONObject buttonData = rewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With button data, the receive button is active at once and only the close icon is
        // delayed.
        if(buttonData != null) {
            int times = buttonData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

            View ivVideo = findViewById(R.id.iv_video);
            ivVideo.setVisibility(buttonData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))==1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(buttonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
            // setTextView returns the view, so the multiplier text, formatted with times, is made
            // visible in the same statement.
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), times)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // Example: closeVisible false and countdownSeconds 3 shows the close icon after 3000
            // ms. A value of 0, or an icon that is already visible, posts nothing.
            if(!closeVisible && countdownSeconds > 0) {
                mainHandler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }

            // Reports the path read from the button config.
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> finishWithJsonTarget(buttonData));
        }else{
            // The first tick runs via the view's queue, and later ticks run via mainHandler.
            // Example: starting at 3, the button shows the prefix with 3, 2 and 1 on a dark
            // background. At 0 it shows readyText, reveals the close icon and only then gets a
            // click handler.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if(countdownSeconds > 0) {
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownPrefix, countdownSeconds));
                        positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        // Reposts itself until countdownSeconds reaches 0.
                        mainHandler.postDelayed(this, 1000);
                    }else{
                        closeButton.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(readyText);
                        positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // Reports rewardTarget from the close config.
                        QfqFunctionUtil.setClickEvent(positiveBtn, () -> finishWithResult(rewardTarget));
                    }
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is true when the int key is 0 or absent.
        feedAdView.reloadAd(rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), rewardJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }

    private void onCloseClicked(){
        finishWithResult("");
    }

    private void finishWithJsonTarget(JSONObject buttonJson){
        String path = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithResult(path);
    }

    private void finishWithResult(String target){
        Intent intent = getIntent();
        // Launches from start() carry no id, so the callback is skipped and the activity just
        // finishes.
        String callbackId = intent == null ? "" : intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(!TextUtils.isEmpty(callbackId)) {
            CallbackRegistry.invoke(callbackId, target);
        }
        finish();
    }
}
