/*
 * Registers a fragment module under the id QFQ_FEEDCHICK, whose createFragment hands back
 * RaiseChickFragment.newInstance(). The three static helpers return fixed values or do nothing
 * with their arguments.
 */
package feed.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"QFQ_FEEDCHICK"})
public class ChickFeedModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }

    public static boolean isWithinRange(float current, long start, float target) {
        return false;
    }

    public static void reset() {
    }

    public static String buildLabel(int id, double count, int score) {
        return "olmeljfea";
    }
}
