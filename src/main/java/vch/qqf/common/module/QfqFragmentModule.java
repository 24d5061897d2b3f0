/*
 * Runs the module lifecycle around one lazily created fragment. getFragment builds it,
 * attachFragment adds it once to the fragment container, and onModuleSelected shows or hides it.
 * If preloading never attached the page, the first selection does.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ads.core.R;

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
    /**
     * Set before the transaction commits and never cleared, so a page is added at most once.
     * Because it is set only after getFragment returned a page, fragment is non-null whenever this
     * is true.
     */
    private boolean attached;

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
            // If createFragment returns null, it is called again on every later call, and
            // attachFragment does nothing.
            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Puts the page into the tab host's fragment container, once, hidden when its tab is not the
     * selected one (preloading and first selection).
     */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment page = getFragment();
        if (page == null || attached) {
            return;
        }
        attached = true;
        // The context must be a FragmentActivity whose layout contains R.id.fragment_container;
        // any other context makes the cast throw.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction().add(R.id.fragment_container, page);
        if (hidden) {
            transaction.hide(page);
        }
        // Commits without throwing even after onSaveInstanceState, but the change is lost if the
        // activity is later restored from its saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean needStatistics) {
        // showing follows the request even when no transaction runs, for example when deselecting
        // a module that was never attached.
        showing = isSelected;
        // An unattached module needs work only when it is selected, because a deselect has nothing
        // to hide.
        if (!attached) {
            if (isSelected) {
                attachFragment(context, false);
            }
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        (isSelected ? transaction.show(fragment) : transaction.hide(fragment)).commitAllowingStateLoss();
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
