/*
 * Settings screen shell that inflates activity_user_setting with padding disabled and, in
 * initData, only sets up back navigation.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import appkit.lib.common.base.activity.BaseActivity;

import vch.qfq.raise_chickens.R;

public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupBackNavigation();
    }



    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
}
