package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module (tab of the main screen) whose page is a fragment. The config given to init is kept as
 * the same instance in {@link #config}, since the tab bar finds modules by it. The fragment is
 * created once, on first use or when the config allows preloading.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Preloading: the fragment is created before its tab is shown (hidden or not).
     */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        getFragment();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean needStatistics) {
        showing = isSelected;
    }

    /**
     * A fragment module has no event of its own to report; modules that report override this.
     */
    @Override
    public void statistics(boolean clicked) {
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
