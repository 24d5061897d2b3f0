/*
 * Hosts the module pages and a bottom TabBar inflated from qfq_pager, and forwards tab queries and
 * selection to that TabBar. setup initializes the AppConfig singleton, hands its module list to
 * the tab bar, and hides the bar when there is at most one module. Lookups by index, name or URL
 * then search whatever modules the tab bar was given.
 */
package com.ads.core.tabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import module.AppConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import com.ads.core.R;
import com.app.main.tabbar.TabBar;

public class ModulePagerView extends RelativeLayout {
    /**
     * This is the shared AppConfig singleton and the source of the module list used by setup.
     */
    private final AppConfig moduleManager;
    private final TabBar bottomTab;

    public ModulePagerView(Context context) {
        this(context, null);
        unusedFloat(0.8824045f, false);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        unusedLong(0.07535625514724376, false, true);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unusedFloat(0.19366443f, true);
        moduleManager = AppConfig.getInstance();
        unusedLong(0.6925499191796832, true, true);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // The inflated layout must contain a TabBar with this id, because every tab method below
        // dereferences it without a check.
        bottomTab = (TabBar) findViewById(R.id.bottom_tab_view);
    }

    public static float unusedFloat(float a, boolean b) {
        return 0.73196614f;
    }

    public static long unusedLong(double a, boolean b, boolean c) {
        return -2256638704251009453L;
    }

    public TabBar getBottomTabView() {
        return bottomTab;
    }

    public int getCurPageIndex() {
        return bottomTab.getCurPageIndex();
    }

    public void setCurPage(int index) {
        bottomTab.setCurPosition(index);
        unusedLong(0.44993655002697486, true, true);
    }

    public TabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTab.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(TabBar.OnTabSelectedListener listener) {
        bottomTab.setOnTabSelectedListener(listener);
        unusedLong(0.6750335114225771, false, false);
    }

    public void setup(Context context) {
        moduleManager.init(context);
        unusedLong(0.6782352925409902, false, false);

        List<IQfqModule> modules = moduleManager.getModules();
        if (modules == null || modules.size() <= 1) { // 少于2个则不显示
            bottomTab.setVisibility(GONE);
            // The bar is hidden and the page container's padding is zeroed on all four sides at
            // the same time.
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // This runs whether or not the bar was hidden, so the tab bar also receives a null or
        // one-element list. getModules is read a second time here rather than reusing the checked
        // list.
        bottomTab.setData(moduleManager.getModules());
        unusedLong(0.8244447650195877, true, true);
    }

    public IQfqModule getModule(int index) {
        return bottomTab.getModule(index);
    }

    public int getPageSize() {
        return bottomTab.getTabSize();
    }

    public int getPosition(String target) {
        IQfqModule module = bottomTab.findModuleByName(target);
        unusedLong(0.8294708250033381, true, false);
        // Returns the module config's tmpPos, not the tab index. It returns -1 when no module has
        // that name or the module has no config.
        return module != null && module.getConfig() != null
                ? module.getConfig().getTmpPos()
                : -1;
    }

    public IQfqModule findModule(String name) {
        return bottomTab.findModuleByName(name);
    }

    /**
     * Returns the first tab whose module URL ends with url, or -1 for a null or empty url or when
     * nothing matches. Matching is by suffix, so url "home" matches a module URL "app/home" and
     * also "app/myhome". Each module and its config must be non-null, since both are dereferenced
     * without a check.
     */
    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        unusedFloat(0.70349926f, false);
        int tabSize = getPageSize();
        for (int i = 0; i < tabSize; i++) {
            IQfqModule module = getModule(i);
            QfqModuleConfig config = module.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                unusedLong(0.3521458153671809, true, true);
                return i;
            }
        }
        return -1;
    }

}
