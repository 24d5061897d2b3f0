/*
 * Keeps a static list of tab items that setItems replaces.
 */
package framework.shared.base.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import framework.shared.base.model.TabItem;

/**
 * The tabs the main screen was built with.
 */
public final class TabConfig {

    private static List<TabItem> items = Collections.emptyList();

    private TabConfig() {
    }

    public static void setItems(List<TabItem> tabItems) {
        // Stores a copy, so later changes to the caller's list do not show here; null becomes the
        // empty list.
        items = tabItems == null ? Collections.<TabItem>emptyList() : new ArrayList<>(tabItems);
    }
}
