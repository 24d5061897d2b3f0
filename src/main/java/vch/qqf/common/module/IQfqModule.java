/*
 * A module gets init before its other calls, because the QfqFragmentModule base reads in isValid
 * and getConfig what init stored. moduleMap and splashWhiteList are interface fields, so they are
 * static and shared by every module. They are a plain HashMap and HashSet with no locking.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page module of the main screen (one bottom tab): built from its configuration, it makes its
 * fragment and is told when its tab is selected.
 */
public interface IQfqModule {

    /**
     * Module classes by their registered names; the generated module loaders fill it.
     */
    Map<String, Class> moduleMap = new HashMap<>();

    /**
     * Names of the activities that the splash screen must not interrupt when the app comes back to
     * the front.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Must run first: QfqFragmentModule's isValid and getConfig read the config stored here.
     */
    void init(Context context, QfqModuleConfig config);

    /**
     * Whether the module can show (its configuration is complete).
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    /**
     * Makes the module's fragment; hidden when the module's tab is not the selected one.
     */
    void attachFragment(Context context, boolean hidden);

    Fragment getFragment();

    void onModuleSelected(Context context, boolean isSelected, boolean isLastSelected);

    /**
     * Reports the module's page view (true) or its leaving (false).
     */
    void statistics(boolean show);

    /**
     * In QfqFragmentModule this is the state passed to the last onModuleSelected call.
     */
    boolean isShowing();
}
