/*
 * One module class is registered under two ids and chooses its fragment from the name in the
 * inherited config. "QFQ_FEEDCHICK_FARM" yields ProductionRecordsIndexFragment and
 * "QFQ_FEEDCHICK_GUIDE" yields VerifyLocalHtmlFragment. The static helpers return constants.
 */
package feed.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import com.blankj.utilcode.util.StringUtils;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"QFQ_FEEDCHICK_FARM", "QFQ_FEEDCHICK_GUIDE"})
public class FarmGuideModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // createFragment returns null rather than a fallback fragment whenever config is missing,
        // its name is empty, or the name matches neither id. Whatever consumes this module must
        // therefore cope with a null fragment.
        if (this.config == null) {
            return null;
        }
        String name = this.config.getName();
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        switch (name) {
            case "QFQ_FEEDCHICK_FARM":
                return ProductionRecordsIndexFragment.newInstance();
            case "QFQ_FEEDCHICK_GUIDE":
                // The result of computeCode is discarded; the call affects nothing here.
                computeCode("yemil", 0.6913822620469005);
                return VerifyLocalHtmlFragment.newInstance();
            default:
                return null;
        }
    }

    public static double computeWeight(int bitmask, long time, String offset) {
        return 0.4842302253697276;
    }

    public static int computeCode(String text, double seed) {
        return 1863741122;
    }
}
