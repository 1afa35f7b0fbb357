/*
 * Describes an option by icon and label resource ids, both primitive ints, and a flag for showing
 * an upgrade badge.
 */
package app.ui.components;

public interface OptionItem {
    int getIconRes();

    int getLabelRes();

    boolean getShowUpgradeBadge();
}
