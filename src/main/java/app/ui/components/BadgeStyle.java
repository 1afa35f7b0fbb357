package app.ui.components;

/**
 * A base interface for badge styles with common properties: the same three members as
 * {@link OptionItem}, whose type it joins, so its constants show as popup menu items.
 */
public interface BadgeStyle extends OptionItem {
    /**
     * Label and icon are returned as int resource identifiers.
     */
    int getLabelRes();
    int getIconRes();
    boolean getShowUpgradeBadge();
}
