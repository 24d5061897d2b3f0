/*
 * Shows a check-in reward dialog, driven by a JSON payload carried in its launch intent. It then
 * either offers a multiplied reward or runs a countdown before its action button works. start and
 * startWithParam put the payload into the intent. startWithParam also registers a callback under a
 * type key, and finishWithMessage reads that key back from the intent, invokes the callback and
 * finishes. initData parses the payload and hands off to initViews, which fills the texts, wires
 * the clicks and configures the feed ad view. Action clicks go through handleAction, which either
 * loads an ad through RewardAdCallbackAdapter or finishes at once.
 */
package app.modules.newcomer.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.modules.newcomer.AppResources;
import com.app.feature.popup.PopupScheduler;
import appkit.lib.common.base.activity.BaseActivity;
import sdk.ads.ui.banner.FeedAdView;

import sdk.AdManager2;
import provider.AdReporter;

import app.ads2.AdConfigBuilder;
import app.ads2.PopupDataBuilder;

import core.AdSettings;
import callback.CallbackRegistry;

import app.build2.StringDecryptor;

import app.adapter.callback.RewardAdCallbackAdapter;

import app.ad.feed.ShareCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultDialog extends BaseActivity {

    /**
     * Label shown before the remaining seconds on the action button during the countdown; stays
     * null if the payload has no countdown section.
     */
    private String countdownPrefix;

    /**
     * Seconds until the close view or action becomes available; the payload can replace it
     * (falling back to 3 when the key is absent), and the countdown runnable decrements it once
     * per tick.
     */
    private int countdown = 3;

    /**
     * Reward multiplier from the payload's multiple section; it is 0 when that section is missing,
     * which selects the countdown branch in initViews.
     */
    private int multipleCount;

    /**
     * Copied from the current ad's videoEnabled flag; it gates both the ad load in handleAction
     * and the video caching at the end of initViews.
     */
    private boolean needVerify;

    /**
     * True only when the countdown section's flag equals exactly 1; otherwise the close view
     * starts hidden.
     */
    private boolean showClose;

    /**
     * Null when the intent payload fails to parse, in which case initData finishes before any view
     * is touched.
     */
    private JSONObject data;

    private String doneText;

    private String actionUrl;

    /**
     * Passes an empty URL, so handleAction's emptiness check sends it straight to
     * finishWithMessage without loading an ad.
     */
    private void onCloseClicked() {
        handleAction("");
    }

    private void onResultFinish(String from, boolean isMultiple, String message) {
        finishWithMessage(from);
    }

    /**
     * Only from is used; isMultiple and message are dropped before finishing.
     */
    public void onResult(String from, boolean isMultiple, String message) {
        onResultFinish(from, isMultiple, message);
    }

    private void finishWithMessage(String msg) {
        // Empty when there is no intent; an empty key skips the callback lookup below.
        String typeAction = getIntent() != null ? getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        checkState();
        if (!TextUtils.isEmpty(typeAction)) {
            CallbackRegistry.invoke(typeAction, msg);
        }

        // Finishes whether or not a callback was found.
        finish();
    }

    public static void start(Activity activity, PopupDataBuilder popupData) {
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        checkState();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), popupData.toString());
        activity.startActivity(intent);
    }

    public static void startWithParam(Activity activity, PopupDataBuilder popupData, String type, ShareCallback onResultListener) {
        // Registered before the activity starts so the callback already exists when
        // finishWithMessage looks it up by the same type key.
        CallbackRegistry.register(type, onResultListener);
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        checkState();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), popupData.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
        activity.startActivity(intent);
    }

    private void handleRewardAction(JSONObject multipleData) {
        handleAction(multipleData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * An ad is loaded only when all three conditions hold; for example, URL non-empty,
     * multipleCount 2 and needVerify true loads the ad and keeps the dialog open, while any
     * failing condition finishes immediately with the URL as the message.
     */
    private void handleAction(String actionUrl) {
        if (!TextUtils.isEmpty(actionUrl) && multipleCount > 0 && needVerify) {
            AdManager2.getAdApi().loadBanner(new AdConfigBuilder(activityRef.get()).setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setEnabled(false),
                    new RewardAdCallbackAdapter(this, actionUrl));
            // Returning here keeps the dialog open while the ad callback adapter handles the
            // result.
            return;
        }
        checkState();

        finishWithMessage(actionUrl);
    }

    public void initViews() {


        if (PopupScheduler.getInstance() != null && PopupScheduler.getInstance().getCurrentAd() != null) {
            checkState();
            needVerify = PopupScheduler.getInstance().getCurrentAd().videoEnabled;
        }
        TextView positionText = findViewById(AppResources.id.tv_positive_text);
        LinearLayout actionLayout = findViewById(AppResources.id.btn_positive);
        checkState();
        View closeView = findViewById(AppResources.id.iv_close);

        setTextView(AppResources.id.tv_title, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextRes(AppResources.id.tv_positive_text, AppResources.string.pub_newcomer_4_check_in_result_btn_multi);
        // The countdown settings may sit under either of two keys; the second is read only when
        // the first is missing.
        JSONObject countdownData = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkState();
        if (countdownData == null) {
            countdownData = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (countdownData != null) {
            countdown = countdownData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            showClose = countdownData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            checkState();
            countdownPrefix = countdownData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            doneText = countdownData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionUrl = countdownData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkState();


        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());

        int isDouble = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkState();
        // Spaces are stripped before the prefix check so a leading space does not cause the prefix
        // to be added twice.
        String number = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        // When the flag is 1, the reward is built as optional prefix + number + text, with the
        // text sized 20dp; flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        if (isDouble == 1) {
            String text = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder sb = new SpannableStringBuilder();
            checkState();
            if (!number.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sb.append(number);

            sb.append(text, new AbsoluteSizeSpan(20, true), 18);
            setTextView(AppResources.id.tv_reward, sb);
        } else {
            setTextView(AppResources.id.tv_reward, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }
        checkState();
        JSONObject multipleData = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // multipleData is non-null whenever multipleCount is positive, so the branch below can
        // read it without a null check.
        multipleCount = multipleData != null ? multipleData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
        if (multipleCount > 0) {
            View videoIcon = findViewById(AppResources.id.iv_video);
            videoIcon.setVisibility(multipleData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            checkState();
            positionText.setText(multipleData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            View multipleText = setTextView(AppResources.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multipleCount));
            multipleText.setVisibility(View.VISIBLE);
            actionLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close view is revealed after the countdown instead, e.g. countdown 3 posts
            // the reveal at 3000 ms.
            if (!showClose && countdown > 0) {
                checkState();
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(actionLayout, () -> handleRewardAction(multipleData));
        } else {
            // Ticks once per second until the countdown ends, then enables the action button.
            positionText.post(new Runnable() {
                @Override
                public void run() {
                    // Each pass shows the prefix with the current value and then decrements, so a
                    // countdown of 3 shows 3, 2, 1 one second apart before the else branch runs.
                    if (countdown > 0) {
                        computeRatio(0.56528544F, true, true, "");
                        positionText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownPrefix, countdown));
                        actionLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(() -> run(), 1000L);
                    } else {
                        computeDouble();
                        // The close view becomes visible here even when showClose was false.
                        closeView.setVisibility(View.VISIBLE);
                        positionText.setText(doneText);
                        actionLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // In this branch the action click is wired only once the countdown ends,
                        // so earlier taps do nothing.
                        QfqFunctionUtil.setClickEvent(actionLayout, () -> onClickAction());
                    }
                    computeDouble();
                }

                private void onClickAction() {
                    handleAction(actionUrl);
                }

                public static long computeOffset(float value) {
                    return -3538718702829333406L;
                }

                public static double computeRatio(float value, boolean needCheck, boolean shouldLog, String pass) {
                    return 0.6571692845632655;
                }

                public static double computeDouble() {
                    return 0.7541833231907962;
                }

                public static long computeLong(String key, String certificateType) {
                    return 8317933425537973450L;
                }

                public static String formatLabel(long creationTime) {
                    return "";
                }
            });
        }


        checkState();
        String request = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean isConfigLoaded = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(request);
        // The condition reduces to: set the ad code unless the request equals the fixed value and
        // AdSettings is ready.
        if ((!AdSettings.getInstance().isReady() && isConfigLoaded) || !isConfigLoaded) {
            ((FeedAdView) findViewById(AppResources.id.qfq_feed)).setAdCode(request);
        }

        checkState();
        // Video caching runs only when the current ad has video enabled.
        if (needVerify) {
            AdManager2.getInstance().getService(AdReporter.class).cacheVideoFile(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        try {
            // A JSONException leaves data null, which the check below turns into an immediate
            // finish.
            data = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkState();
        if (data == null) {
            finish();
            return;
        }

        initViews();
        checkState();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isBackPressEnabled() {
        // Reports back presses as disabled to the base activity, leaving the dialog's own buttons
        // to close it.
        return false;
    }

    public static long checkState() {
        return 1364681010210523920L;
    }

}
