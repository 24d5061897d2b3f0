/*
 * Supplies a fragment module whose page is the user-center screen, created with a bundle of two
 * integer arguments. AppConfig.createModule falls back to it when a config's name matches one of
 * its fixed built-in names.
 */
package module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

import com.telrevo.component.usercenter.UserCenterFragment;

public class NativeModule extends QfqFragmentModule {



    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        traceLong(false, "", 2137732979);
        // Both entries carry the same value, 65, under keys that StringDecoder produces at call
        // time.
        bundle.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static double traceDouble(String s, String s1, long l, double d) { return 0.7430308115227804; }

    public static void traceFloat(float f) {}

    public static long hashLong(boolean flag, long v) { return -8604541092116346399L; }

    public static long traceLong(boolean flag, String s, int i) { return 7383476944130591418L; }
}
