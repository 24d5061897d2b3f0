package framework.shared.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.core.tabbar.ModulePagerView;
import com.app.main.tabbar.TabBar;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.module.IQfqModule;

/**
 * A screen of tabs: each tab is a page module shown by the module pager of the layout
 * (id main_module_pager). It builds the modules (the default tabs when useDefaultTabs), opens the
 * first tab, then calls onInitComplete. A tab click, once its page is selected, goes to onTabClick.
 */
public abstract class BaseTabActivity extends AppCompatActivity {

    /**
     * The page modules of the tabs.
     */
    public ModulePagerView moduleManager;

    /**
     * The tab bar (the same pager: it selects the tabs and tells of a selection).
     */
    public ModulePagerView tabBar;

    private boolean running;

    private final TabBar.OnTabSelectedListener tabClicks = this::onTabSelected;

    private TabBar.OnTabSelectedListener chainedTabClicks;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        // the tab bar starts on the configured default tab
        navigateTo(moduleManager == null ? 0 : moduleManager.getCurPageIndex());
        keepTabClicks();
        onInitComplete();
    }

    /**
     * Finds the module pager and builds the tabs.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        moduleManager = findViewById(R.id.main_module_pager);
        tabBar = moduleManager;
        if (moduleManager == null) {
            return;
        }
        if (useDefaultTabs()) {
            moduleManager.setup(this);
        }
        moduleManager.setOnTabSelectedListener(tabClicks);
    }

    /**
     * A subclass may install its own tab listener (on a tab switch); tab clicks then still reach
     * onTabClick, after that listener.
     */
    private void keepTabClicks() {
        TabBar.OnTabSelectedListener installed = moduleManager == null ? null : moduleManager.getOnTabSelectedListener();
        if (installed != null && installed != tabClicks && installed != chainedTabClicks) {
            chainedTabClicks = position -> {
                installed.onTabSelected(position);
                onTabSelected(position);
            };
            moduleManager.setOnTabSelectedListener(chainedTabClicks);
        }
    }

    private void onTabSelected(int position) {
        IQfqModule module = moduleManager.getModule(position);
        if (module != null && module.getConfig() != null) {
            onTabClick(module.getConfig().getName());
        }
    }

    /**
     * Opens the tab at the index when the screen starts.
     */
    public void navigateTo(int tabIndex) {
        switchTab(tabIndex);
    }

    /**
     * Called once the tabs are built and the first one is open.
     */
    public void onInitComplete() {
    }

    /**
     * Opens the tab of the module with this name.
     *
     * @return false when no tab has this name
     */
    public boolean switchTab(String tag) {
        if (moduleManager == null || tag == null) {
            return false;
        }
        int position = moduleManager.getPosition(tag);
        if (position < 0) {
            return false;
        }
        switchTab(position);
        keepTabClicks();
        return true;
    }

    public void switchTab(int index) {
        if (moduleManager != null && index >= 0 && index < moduleManager.getPageSize()) {
            moduleManager.setCurPage(index);
        }
    }

    /**
     * Whether the tabs are the app's configured modules.
     */
    public boolean useDefaultTabs() {
        return false;
    }

    /**
     * A tab of the module with this name was clicked.
     *
     * @return true when the click is taken over
     */
    public boolean onTabClick(String id) {
        return false;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Whether the screen shows the new-user guide, which defers the privacy and risk dialogs.
     */
    public boolean isNewUserFlow() {
        return false;
    }

    /**
     * Whether this is the app's main screen.
     */
    public boolean isMainPage() {
        return false;
    }
}
