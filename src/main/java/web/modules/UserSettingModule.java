/*
 * Registers a fragment module under the id QFQ_SETTING. Its createFragment returns a new
 * UserSettingFragmentV2 each time, without reading any config.
 */
package web.modules;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

import vch.qqf.common.module.QfqFragmentModule;

import registry.ModuleRegistration;

@ModuleRegistration(ids = "QFQ_SETTING")
public class UserSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance();
    }

    /**
     * Returns one constant and ignores all three arguments.
     */
    public static double getDefaultScale(String name, long balance, float interestRate) {
        return 0.2479220557832832;
    }
}
