/*
 * Bottom navigation tabs, each holding a selected icon, an unselected icon and a label string
 * resource, with getDisplayOrder giving each tab's position. A static entries list covers all
 * constants.
 */
package app.navigation2;

import ai.leonardo.leonardo.R;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

public enum BottomNavTab {
    HOME(R.drawable.ic_home_11_filled, R.drawable.ic_home_11, R.string.bottom_nav_home_title),
    BLUEPRINTS(R.drawable.ic_blueprints_filled, R.drawable.ic_blueprints, R.string.bottom_nav_blueprints_title),
    GENERATE(R.drawable.ic_ai_magic_filled, R.drawable.ic_ai_magic, R.string.bottom_nav_generate_title),
    PROFILE(R.drawable.ic_folder_library_filled, R.drawable.ic_folder_library, R.string.bottom_nav_profile_title),
    /**
     * MORE passes the same drawable for both states, so its icon does not change when selected.
     */
    MORE(R.drawable.ic_menu_03, R.drawable.ic_menu_03, R.string.bottom_nav_more_title);

    public static final NavigationTabResolver Companion = NavigationTabResolver.INSTANCE;
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int iconSelected;
    private final int iconTextId;
    private final int iconUnselected;

    BottomNavTab(int i, int i2, int i3) {
        this.iconSelected = i;
        this.iconUnselected = i2;
        this.iconTextId = i3;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Positions 0 to 4 follow declaration order, HOME first and MORE last. The switch covers all
     * five constants, so the default throws only if a tab is added without a case here.
     */
    public final int getDisplayOrder() {
        switch (this) {
            case BLUEPRINTS:
                return 1;
            case GENERATE:
                return 2;
            case PROFILE:
                return 3;
            case MORE:
                return 4;
            case HOME:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getIconSelected() {
        return this.iconSelected;
    }

    public final int getIconTextId() {
        return this.iconTextId;
    }

    public final int getIconUnselected() {
        return this.iconUnselected;
    }
}
