/*
 * Holds an immutable pair of name and icon text for one tab, both set once in the constructor and
 * possibly null.
 */
package framework.shared.base.model;

/**
 * One tab of the main screen: its name and its icon.
 */
public class TabItem {

    private final String name;
    private final String icon;

    public TabItem(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
