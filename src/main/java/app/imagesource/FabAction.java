/*
 * Defines the two actions offered by the floating action menu. Each action carries a string
 * resource for its label and a drawable resource for its icon, and these are read through the
 * BadgeStyle accessors.
 */
package app.imagesource;

import ai.leonardo.leonardo.R;

import app.ui.components.BadgeStyle;

import kotlin.enums.EnumEntries;

public enum FabAction implements BadgeStyle {
    AddImage(R.string.fab_add_image, R.drawable.ic_image_add_01),
    Upscale(R.string.norvevel_upscale, R.drawable.ic_maximize_screen);

    /**
     * Built once from values() when the class loads, so getEntries returns this same object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final int iconRes;

    FabAction(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int getLabelRes() {
        return labelRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Neither action ever shows the upgrade badge.
     */
    @Override
    public boolean getShowUpgradeBadge() {
        return false;
    }
}
