/*
 * Inherits everything from UserSettingActivity2 and only swaps the fragment that createFragment
 * supplies for UserSettingFragmentV1.
 */
package app.main.mine.ui.setting;

import androidx.fragment.app.Fragment;

/**
 * The settings page in the V1 style.
 */
public class UserSettingActivity3 extends UserSettingActivity2 {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
}
