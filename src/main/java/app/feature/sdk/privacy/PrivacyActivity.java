/*
 * Gates use of the app behind a consent screen whose agreement flag lives in preferences. Callers
 * use ensurePrivacyAgreed, which returns true when the flag is set and otherwise starts this
 * activity for a result with REQUEST_CODE_PRIVACY. onCreate builds either the first-style consent
 * text or, when started with the details extra, the second-style view through showPrivacyDetails;
 * refusing in the first style can also switch to the second style. Every button that closes the
 * screen goes through finishWithResult, which saves the flag and notifies QfqBaseInitializer only
 * on RESULT_OK. Clickable spans in the text open report pages without closing the screen.
 */
package app.feature.sdk.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityLauncher;
import app.core.ReportLauncher;
import app.core.StatusBarHelper;
import app.core.ToastHelper;

import codec.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import jalravel.tom3.jwlul3.AppResources;
import app.client.main.manager.SdkManager;
import com.adsdk.feature.splash.SplashAdManager;

/**
 * 隐私协议页面
 * 样式 1：未同意时弹出展示，同意/拒绝
 * 样式 2：拒绝后或带详情参数启动时展示，退出/确定
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code shared by both launch helpers, so the launching activity can tell this screen's
     * RESULT_OK (agreed) or RESULT_CANCELED (refused) apart from other results.
     */
    public static final int REQUEST_CODE_PRIVACY = 0x46;
    /**
     * Preference key for the consent flag: isPrivacyAgreed reads it, resetPrivacyAgreed clears it,
     * and finishWithResult sets it to true on RESULT_OK.
     */
    private static final String KEY_PRIVACY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra; when it is true, onCreate skips the first style and goes straight to
     * showPrivacyDetails.
     */
    private static final String EXTRA_SHOW_DETAILS = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox cbPrivacy;
    private CheckBox cbAgreeAlt;

    /**
     * Read from SdkManager's config in onCreate. When true, the checkbox is shown, and the
     * positive and OK buttons only finish once it is ticked.
     */
    private boolean isMustAgree;

    /**
     * 检查是否已同意隐私协议
     */
    public static boolean isPrivacyAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_PRIVACY_AGREED);
    }

    /**
     * 重置隐私协议同意状态
     */
    public static void resetPrivacyAgreed(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_PRIVACY_AGREED, false);
    }

    /**
     * 检查并启动隐私协议页面
     * 如果用户未同意隐私协议，则启动隐私协议页面
     *
     * @param activity 当前Activity
     * @return true表示已同意，false表示需要显示隐私协议
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        // A null activity yields false and launches nothing, so callers see it as "not agreed".
        if (activity == null) {
            return false;
        }
        if (isPrivacyAgreed(activity.getApplicationContext())) {
            return true;
        }
        // 未同意，启动隐私协议页面
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Returns false at once; the user's actual answer arrives later as the activity result for
        // REQUEST_CODE_PRIVACY.
        return false;
    }

    public static void startPrivacyForDetails(Activity activity) {
        // Always opens the second style, whether or not consent is already stored.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DETAILS, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Colour 0 is fully transparent; it is applied before super.onCreate and setContentView.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        ivHeader = (ImageView) findViewById(AppResources.id.iv_header);
        ivHeader.setVisibility(View.GONE);

        tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = (TextView) findViewById(AppResources.id.tv_content);
        tvPositive = (TextView) findViewById(AppResources.id.tv_positive);

        tvNegative = (TextView) findViewById(AppResources.id.tv_negative);
        cbPrivacy = (CheckBox) findViewById(AppResources.id.cb_privacy);
        // Starts unchecked on every creation, so the box has to be ticked again each time the
        // screen is built.
        cbPrivacy.setChecked(false);

        // Read before the branch below so that showPrivacyDetails also sees the setting.
        isMustAgree = SdkManager.getInstance().getConfig().isPrivacyCheckRequired();
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DETAILS, false)) {
            showPrivacyDetails();
            // Returning here skips the first-style text and its button listeners; the details
            // layout wires its own views and listeners.
            return;
        }

        // Text is the title followed by four paragraphs, each separated by appendNewline's
        // shrunken line break.
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(title);
        appendNewline(contentBuilder);
        contentBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(contentBuilder);
        contentBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(contentBuilder);
        contentBuilder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendNewline(contentBuilder);

        contentBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Size 16dp, colour and bold all cover only the title range, 0 to title.length().
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan clickSpan1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptPrivacyViaSpan(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets are counted back from the end of the finished text, so they depend on the length
        // of the last paragraph. For example, with a total length of 100, this span covers 62..68
        // (six chars) and the next covers 69..77 (eight chars). Editing the trailing text means
        // recomputing both.
        contentBuilder.setSpan(clickSpan1, contentBuilder.length() - 38, contentBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan clickSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptPrivacyViaSecondSpan(PrivacyActivity.this);
            }
        };
        contentBuilder.setSpan(clickSpan2, contentBuilder.length() - 31, contentBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        // The 15dp size spans the whole text, including the title range that already has a 16dp
        // span.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(contentBuilder);
        // Without LinkMovementMethod, touches never reach the ClickableSpan onClick handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The positive label is drawn at 18dp and the negative label at 15dp.
        SpannableStringBuilder posBtn = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        posBtn.setSpan(new AbsoluteSizeSpan(18, true), 0, posBtn.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(posBtn);

        SpannableStringBuilder negBtn = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        negBtn.setSpan(new AbsoluteSizeSpan(15, true), 0, negBtn.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(negBtn);
        tvPositive.setOnClickListener(this::onPositiveClick);
        tvNegative.setOnClickListener(this::onNegativeClick);
        if (isMustAgree) {
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the second style by hiding ll_content_1 and showing ll_content_2. It is reached
     * from onCreate or from onRefuse; in the latter case the first-style views stay wired but
     * hidden.
     */
    private void showPrivacyDetails() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivacyLinkSpan clickSpan1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptPrivacyViaSpan(PrivacyActivity.this);
            }
        };
        // Unlike the first style, these offsets are fixed from the start: chars 3..7 and 8..12,
        // four each. They match only the decoded text below.
        contentBuilder.setSpan(clickSpan1, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan clickSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptPrivacyViaSecondSpan(PrivacyActivity.this);
            }
        };
        contentBuilder.setSpan(clickSpan2, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = (TextView) findViewById(AppResources.id.tv_content_2);
        tvContent2.setText(contentBuilder);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        tvTitle.setText(title);
        TextView tvExit = (TextView) findViewById(AppResources.id.tv_exit_app);
        TextView tvOk = (TextView) findViewById(AppResources.id.tv_ok);
        CheckBox cbPrivacy2 = (CheckBox) findViewById(AppResources.id.cb_privacy2);
        // Like cbPrivacy, this box starts unchecked, so a fresh tick is needed before OK can
        // finish when isMustAgree is set.
        cbPrivacy2.setChecked(false);
        if (isMustAgree){
            cbPrivacy2.setVisibility(View.VISIBLE);
        }else {
            cbPrivacy2.setVisibility(View.GONE);
        }
        SpannableStringBuilder exit = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exit.setSpan(new AbsoluteSizeSpan(18, true), 0, exit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(exit);
        SpannableStringBuilder ok = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ok.setSpan(new AbsoluteSizeSpan(18, true), 0, ok.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(ok);
        // Exit always cancels, whatever the checkbox state.
        tvExit.setOnClickListener(v -> onCancelClick(v));
        // Same rule as onPositiveClick, applied to the second-style checkbox.
        tvOk.setOnClickListener(v -> {
            if (isMustAgree){
                if (cbPrivacy2.isChecked()){
                    finishWithResult(Activity.RESULT_OK);
                }else {
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else {
                finishWithResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * Static entry points called from the anonymous span subclasses. Each saves a flag and opens a
     * page, but neither sets a result nor finishes.
     */
    public static void acceptPrivacyViaSpan(PrivacyActivity activity) {
        activity.acceptPrivacy();
    }

    public static void acceptPrivacyViaSecondSpan(PrivacyActivity activity) {
        activity.acceptPrivacyAndNavigate();
    }

    private void onNegativeClick(View v) {
        onRefuse();
    }

    /**
     * Finishes with RESULT_OK unless a tick is required and missing; in that case a toast is shown
     * and the screen stays open.
     */
    private void onPositiveClick(View v) {
        if (isMustAgree) {
            if (cbPrivacy.isChecked()){
                finishWithResult(Activity.RESULT_OK);
            }else {
                ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Checks SplashAdManager's isMustAgreeProtocol, a different setting from isMustAgree. When it
     * is false, refusal cancels at once. When it is true, the user is moved to the second style,
     * where Exit still cancels.
     */
    private void onRefuse() {
        if (!SplashAdManager.getInstance().getConfig().isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_CANCELED);
            return;
        }
        showPrivacyDetails();
    }

    private void onCancelClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Writes true under a decoded key, then opens a report page. This screen stays underneath, so
     * going back returns here.
     */
    private void acceptPrivacy() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ReportLauncher.openWithInfo(this);
    }

    /**
     * Same as acceptPrivacy, except that it opens the device-info page through ReportLauncher.
     */
    private void acceptPrivacyAndNavigate() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ReportLauncher.openDeviceInfoPage(this);
    }

    /**
     * Only RESULT_OK saves KEY_PRIVACY_AGREED and calls notifyPrivacyConfirm, so a later
     * ensurePrivacyAgreed returns true. RESULT_CANCELED leaves any stored flag unchanged.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_PRIVACY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Zero resources remove the closing animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back stops the default finish, so the back key never dismisses this screen;
        // leaving goes through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void appendNewline(SpannableStringBuilder builder) {
        // The break carries a 4dp size span, which shrinks the line it ends and tightens the gap
        // between paragraphs.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Base for the link spans: draws them in blue (99, 169, 248) with no underline. Its private
     * constructor means only code inside PrivacyActivity can subclass it.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {

        private PrivacyLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
