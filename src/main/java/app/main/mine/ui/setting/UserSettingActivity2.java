/*
 * Hosts the settings screen. initData takes the fragment from createFragment and adds it to the
 * container view under a decrypted tag; the remaining overrides set the layout, the dark back icon
 * and a transparent status bar. A subclass can override createFragment to show another page, and a
 * null result leaves the container empty.
 */
package app.main.mine.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.main.mine.AppResources;
import app.main.common.ResourceIds;
import appkit.lib.common.base.activity.BaseActivity;

import crypto.StringCipher;

/**
 * 通用「我的」设置页 Activity —— 默认加载 V2 样式 Fragment
 */
public class UserSettingActivity2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        checkTag("");
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.container, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public Fragment createFragment() {
        // Defaults to the V2 page with no withdraw URL argument, so its withdraw button uses the
        // built-in fallback address.
        return UserSettingFragmentV2.newInstance();
    }

    @Override
    public int getBackIconRes() {
        return ResourceIds.mipmap.default_btn_back_dark;
    }

    public static boolean checkTag(String s) {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }
}
