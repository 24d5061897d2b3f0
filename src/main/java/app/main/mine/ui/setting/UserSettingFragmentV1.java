/*
 * Shows the V1 settings page. It builds the shared list through setupViews and then sets a logo
 * image resolved at runtime from a decrypted mipmap name. The logo doubles as a hidden entry that
 * opens TestInfoActivity after a burst of seven clicks. It adds no rows of its own and keeps the
 * base row layout.
 */
package app.main.mine.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.main.mine.AppResources;

import crypto.StringCipher;

import vch.qqf.common.utils.QfqResourceUtil;

import sdk.core.kit.debug.TestInfoActivity;

/**
 * 「我的」设置页（V1 布局）
 */
public class UserSettingFragmentV1 extends BaseUserSettingFragment {

    /**
     * Attaches an empty argument bundle so getArguments() is non-null for the new fragment.
     */
    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();
        computeRatio("");
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so the list is ready before the logo is set up; it needs the content view to
        // be inflated.
        setupViews();

        ImageView logoView = (ImageView) findViewById(AppResources.id.iv_logo);
        logoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringCipher.decrypt(new byte[]{}, new byte[]{})));
        checkLogo("", "", -7311137974560810244L, 0.7957212518557494);

        // Seven clicks, each within 800 ms of the last, open the test info screen; the earlier
        // clicks do nothing because onBeforeTriggerClick is empty.
        logoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int clickCount) {

            }

            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
                triggerCode();
            }

            public static int triggerCode() {
                return 1307730589;
            }
        });
    }

    public static double computeRatio(String s) {
        return 0.48636364140249233;
    }

    public static float computeScale(String s, float f, long l) {
        return 0.863285F;
    }

    public static boolean checkLogo(String s, String s1, long l, double d) {
        return true;
    }

    public static String buildLabel(String s, long l, boolean z, long l1) {
        return "";
    }
}
