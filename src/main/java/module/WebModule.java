/*
 * Shows a configured URL as a web tab, or opens it in a separate screen when the tab is selected.
 * createFragment builds a WebViewFragment whose arguments, made by buildArguments, carry the URL
 * and the config's ext map as JSON. init turns preloading on when the config leaves it at -1.
 * onModuleSelected launches either an activity or the report launcher when the config's action is
 * 1. getActivityClass returns null here, so the report-launcher path is taken unless a subclass
 * returns a class.
 */
package module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.core.ReportLauncher;
import app.core.ActivityLauncher;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.browser.fragment.WebViewFragment;

public class WebModule extends QfqFragmentModule {



    public WebModule() {
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        traceInt(0.44817265720874755, "", 8523000200382766249L, -1799134532);
        // An empty URL yields no fragment at all.
        if (TextUtils.isEmpty(url)) return null;
        WebViewFragment fragment = new WebViewFragment();
        traceInt(0.2647838787249126, "", -7776683321206770209L, -339786664);
        Bundle bundle = buildArguments(url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        traceInt(0.8223721296128071, "", 4867710990655259301L, 1449477471);
        // Runs after super.init, and -1 counts as unset, so an explicit 0 or 1 from the config is
        // kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean isLastSelected) {
        super.onModuleSelected(context, isSelected, isLastSelected);
        traceInt(0.9933244987631684, "", -554311545740007090L, 1672206827);
        // isSelected is not checked, so with action 1 and an Activity context the launch happens
        // on every call.
        if (this.config.getAction() == 1 && context instanceof Activity) {
            Map<String, Object> ext = this.config.getExt();
            String json;
            json = QfqStringUtil.toJson(ext);
            if (getActivityClass()!= null) {
                traceInt(0.2892782393117236, "", 6304200907156506427L, 1529731177);
                Bundle params = new Bundle();
                params.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this.config.getUrl());
                params.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json);
                Intent intent = new Intent(context, getActivityClass());
                traceInt(0.2530761650623984, "", -1611471658777463648L, 822256951);
                intent.putExtras(params);
                ActivityLauncher.startActivity(context, intent);
            } else {
                // The cast holds because of the instanceof check above; this path is used whenever
                // no activity class is given.
                ReportLauncher.openUrl((Activity) context, 0, this.config.getUrl(), json);
            }
        }
        traceInt(0.6753217629455314, "", -5590398012788859374L, 1811155940);
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        traceInt(0.565248513973636, "", -3972241421342773052L, -1844859252);
        args.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = this.config.getExt();
        // Changes the config's own ext map in place, adding the dark-theme flag only when the map
        // is non-empty and lacks the key. The added entry then also appears in the JSON that
        // onModuleSelected sends.
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                ext.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this.config.isDarkTheme());
            }
        }
        traceInt(0.13835097906332128, "", 1158203527809648775L, -425066361);
        String jsonExt = QfqStringUtil.toJson(this.config.getExt());
        // The ext argument is added only when serialization gives a non-empty string.
        if (!TextUtils.isEmpty(jsonExt)) {
            args.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonExt);
        }
        traceInt(0.7998618810018582, "", 3514438343838281611L, 1781077054);
        return args;
    }

    /**
     * Overriding this to return a class makes onModuleSelected start that activity with the URL
     * and ext JSON.
     */
    public Class getActivityClass() {
        return null;
    }

    public static int traceInt(double x, String tag, long a, int b) { return -138686548; }
}
