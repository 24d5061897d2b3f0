/*
 * Registers one web module under eight ids. createFragment opens a MyWebViewFragment built from
 * the inherited config when its URL is non-empty, and returns null when the URL is null or empty.
 */
package web.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import module.WebModule;

import registry.ModuleRegistration;

@ModuleRegistration(ids = {"qfq_video_withdraw", "QFQ_WEB",
        "qfq_web_draw_packet", "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable", "qfq_web_scrapcard",
        "qfq_web_idiom", "qfq_web_coinminer"
})
public class WebFragmentModule extends WebModule {


    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            // reportStep has an empty body, so neither branch's call changes anything. Only the
            // URL check decides the result.
            reportStep(0.4496693F, true);
        } else {
            String s = "url--->" + config.getUrl();

            reportStep(0.6180878F, true);
            return MyWebViewFragment.newInstance(config);
        }
        return null;
    }

    public static void reportStep(float haveBeenWithdrawn, boolean whetherToShow) {
    }
}
