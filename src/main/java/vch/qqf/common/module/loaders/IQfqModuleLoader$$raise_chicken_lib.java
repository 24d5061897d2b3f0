/*
 * Adds the game library's ids to the same shared map. Both the farm id and the guide id build a
 * FarmGuideModule.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import feed.module.ChickFeedModule;
import feed.module.FarmGuideModule;

/**
 * Module table of the game library: each id of a @ModuleRegistration in it mapped to its module
 * class (the module map the main screen builds its tabs from).
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class> map) {
        // The ids are case-sensitive keys, so a config name must match exactly.
        map.put("QFQ_FEEDCHICK", ChickFeedModule.class);
        map.put("QFQ_FEEDCHICK_FARM", FarmGuideModule.class);
        map.put("QFQ_FEEDCHICK_GUIDE", FarmGuideModule.class);
    }
}
