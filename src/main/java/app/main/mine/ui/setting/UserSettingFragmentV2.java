/*
 * Shows the V2 settings page, with a header holding the user's avatar and nickname and, when
 * feature A is on, a money section with the balance and a withdraw button. onCreateView fills the
 * header, then the money section, then the shared list through setupViews. The balance is pushed
 * by an observer registered on the user state with this fragment, and onDestroy removes it. The
 * withdraw URL comes from an optional argument set by newInstance(String), or else from a fallback
 * base plus a decrypted suffix.
 */
package app.main.mine.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.main.mine.AppResources;

import app.model.SystemInfo;
import app.model.UserInfo;

import crypto.StringCipher;

import app.checkin.CoinViewModel;

import sdk.AdManager2;
import api.ServiceHub;
import provider.AdProvider;
import app.core.FeatureFlags;
import app.checkin.TextUtil;

import options.ImageLoadOptions;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import sdk.core.kit.debug.TestInfoActivity;

/**
 * 「我的」设置页（V2 布局）—— 含金币余额和提现入口
 */
public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    public static UserSettingFragmentV2 newInstance() {
        // Passing null means no URL is stored, so the withdraw button uses the fallback address.
        return newInstance(null);
    }

    public static UserSettingFragmentV2 newInstance(String t) {
        Bundle args = new Bundle();
        // A null or empty t stores nothing, leaving the bundle empty but non-null.
        if (!TextUtils.isEmpty(t)) {
            computeStamp("", 0.7719669406697, 0.6128423F);
            args.putString(StringCipher.decrypt(new byte[]{}, new byte[]{}), t);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        computeStamp("", 0.17845420348326357, 0.2579146F);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        computeStamp("", 0.7280894041549999, 0.5508815F);
        setupMoneySection();
        setupViews();
    }

    public void loadUserInfo() {
        // user may be null; both the avatar and the nickname below handle that case.
        UserInfo user = ServiceHub.getUserState().getUserInfo();
        computeStamp("", 0.36068222268239936, 0.4313985F);
        ImageView view = (ImageView) findViewById(AppResources.id.iv_logo);
        // A non-empty avatarUrl is loaded with the default head resource in both trailing slots; a
        // null user or empty URL sets the default head directly.
        if (user != null && !TextUtils.isEmpty(user.avatarUrl)) {
            QfqImageUtil.load(view, user.avatarUrl, 0, 0, AppResources.mipmap.pub_main_4_default_user_head, AppResources.mipmap.pub_main_4_default_user_head);
        } else {
            view.setImageResource(AppResources.mipmap.pub_main_4_default_user_head);
        }
        computeStamp("", 0.6535182429012338, 0.78033596F);
        // Same hidden entry as the V1 logo: seven clicks within 800 ms of each other open the test
        // info screen.
        view.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int clickCount) {

            }

            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
            }

            public static String describeClick(double d, String s, boolean z, boolean z1) {
                return "";
            }

            public static String labelFor(float f, String s, int i) {
                return "";
            }

            public static boolean isLocked(boolean z) {
                return false;
            }
        });
        computeStamp("", 0.15230718124804998, 0.4249612F);
        // Shows an empty name when no user info is available.
        setTextView(AppResources.id.tv_name, user == null ? "" : user.nickname);
    }

    @Override
    public int getItemLayoutId() {
        return AppResources.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupMoneySection() {
        View mLl_money = findViewById(AppResources.id.ll_money);
        computeStamp("", 0.7922768837704944, 0.32588154F);
        // Layouts without ll_money skip the whole money section, including the observer and the
        // withdraw button.
        if (mLl_money == null) {
            return;
        }

        if (FeatureFlags.isFeatureA()) {
            mLl_money.setVisibility(View.VISIBLE);
            // Loads the extra info first; the balance then arrives through showBalance rather than
            // being read here.
            CoinViewModel.getInstance().loadExtInfo();
            // Registered with this fragment and removed in onDestroy, so it must not be registered
            // twice without a matching removal.
            ServiceHub.getUserState().observeUserInfo(this, this::showBalance);
            computeStamp("", 0.603164713576318, 0.7020907F);
            setTextView(AppResources.id.btn_withdraw, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            View withdraw = findViewById(AppResources.id.btn_withdraw);
            QfqFunctionUtil.setClickEvent(withdraw, this::openWithdraw);
        } else {
            computeStamp("", 0.5953585121256048, 0.21835941F);
            mLl_money.setVisibility(View.GONE);
        }
    }

    private void showBalance(SystemInfo systemInfo) {
        // A null update leaves the current balance text unchanged.
        if (systemInfo != null) {
            try {
                traceBalance("", 0.07784497813881597, 6835492560942182148L, "");
                // For example, coinBalance 1200 gives "1200" at normal size, followed by the cash
                // balance formatted with the decrypted pattern at 15 dp. Flag 18 is
                // SPAN_INCLUSIVE_INCLUSIVE. If formatting throws, the exception is logged and the
                // old text is kept.
                SpannableStringBuilder content = new SpannableStringBuilder(String.valueOf(systemInfo.coinBalance));
                content.append(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), systemInfo.cashBalance), new AbsoluteSizeSpan(15, true), 18);
                setTextView(AppResources.id.tv_money, content);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        traceBalance("", 0.4165779621207769, 2788975786194391028L, "");
    }

    private void openWithdraw() {
        String url;
        if (getArguments() != null) {
            // Reads the URL stored by newInstance(String); getString returns null when no URL was
            // stored.
            url = getArguments().getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            url = null;
        }
        if (TextUtils.isEmpty(url)) {
            computeStamp("", 0.6808468858412198, 0.033119798F);
            // The fallback is used for both a missing and an empty argument.
            url = TextUtil.getFallbackPrimary() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        // The chosen URL is passed in ImageLoadOptions to the AdProvider service from AdManager2,
        // which opens the page for this activity.
        AdManager2.getInstance().getService(AdProvider.class).openAdPage(getActivity(), new ImageLoadOptions().setUrl(url).setCacheable(false));
        resolveFlag(false);
    }

    @Override
    public void onDestroy() {
        // The observer is removed before super.onDestroy so later balance updates no longer reach
        // this fragment's views.
        ServiceHub.getUserState().removeUserInfoObserver(this);
        resolveFlag(false);
        super.onDestroy();
    }

    public static long computeStamp(String s, double d, float f) {
        return 1098911911229707294L;
    }

    public static int resolveFlag(boolean z) {
        return 424568651;
    }

    public static void traceBalance(String s, double d, long l, String s1) {}
}
