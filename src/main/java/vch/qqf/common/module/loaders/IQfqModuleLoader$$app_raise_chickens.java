/*
 * Writes this module's ids into the shared module map. Several web ids map to WebFragmentModule,
 * so those tabs differ only in their config, not in their class.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import web.modules.RedPacketGroupModule;
import web.modules.UserSettingModule;
import web.modules.WebFragmentModule;

/**
 * Module table of the app module: each id of a @ModuleRegistration in it mapped to its module
 * class (the module map the main screen builds its tabs from).
 */
public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class> map) {
        // put replaces an existing entry. If another table registers the same id, whichever
        // loadInto runs last decides the class.
        map.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
        map.put("QFQ_SETTING", UserSettingModule.class);
        map.put("qfq_video_withdraw", WebFragmentModule.class);
        map.put("QFQ_WEB", WebFragmentModule.class);
        map.put("qfq_web_draw_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        map.put("qfq_web_scrapcard", WebFragmentModule.class);
        map.put("qfq_web_idiom", WebFragmentModule.class);
        map.put("qfq_web_coinminer", WebFragmentModule.class);
    }
}
