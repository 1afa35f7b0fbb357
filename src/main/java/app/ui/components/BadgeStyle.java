package app.ui.components;

/**
 * A base interface for badge styles with common properties.
 */
public interface BadgeStyle {
    /**
     * Label and icon are returned as int resource identifiers.
     */
    int getLabelRes();
    int getIconRes();
    boolean getShowUpgradeBadge();
}
