/*
 * Extends the V1 settings list with a teenagers-mode entry and its click handling. updateItems
 * appends the entry after the base list is built. handleItemClick acts on the entry's key only
 * when the base class reports the click as unhandled, and opens TeenagersOpenStatusActivity with a
 * status taken from a stored password.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import app.ads3.AdFacade;

import app.main.mine.ui.setting.UserSettingFragmentV1;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.core.FeatureFlags;

import app.checkin.TaskRecord;

import vch.qfq.raise_chickens.R;

public class UserSettingFragmentV2 extends UserSettingFragmentV1 {


    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();

    public static UserSettingFragmentV2 newInstance() {
        Bundle bundle = new Bundle();
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void updateItems() {
        super.updateItems();
        String appKey = AdFacade.getAppKey();
        // The entry is added only when the ad app key equals "0" and the feature flag allows
        // teenagers mode; otherwise the list stays as V1 built it.
        if (!StringUtils.isEmpty(appKey) && "0".equals(appKey) && FeatureFlags.isTeenagersModeAvailable()) {
            items.add(new TaskRecord("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }
    }


    /**
     * 处理点击
     */
    @Override
    public boolean handleItemClick(String key) {
        boolean result = super.handleItemClick(key);
        // A key the base class has already handled is not checked again here.
        if (!result) {
            switch (key) {
                case "teenagers_mode":
                    String teenagerss_password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                    boolean bHasPassword = false;
                    if (!StringUtils.isEmpty(teenagerss_password)) {
                        bHasPassword = true;
                    }
                    Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
                    // status is 1 when default MMKV holds a non-empty TEENAGERS_PASSWORD, and 0
                    // when it is missing or empty.
                    intent.putExtra("status", bHasPassword ? 1 : 0);
                    startActivity(intent);
                    return true;
                default:
                    break;
            }
        }
        return result;
    }
}
