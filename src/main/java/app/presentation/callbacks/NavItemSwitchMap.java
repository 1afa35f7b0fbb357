/*
 * Maps each BottomNavTab ordinal to a case number from 1 to 5, in the order HOME, BLUEPRINTS,
 * GENERATE, PROFILE, MORE, and leaves 0 for any other constant. Each assignment is guarded, so if
 * a constant is missing at run time the NoSuchFieldError is swallowed and that slot stays 0
 * instead of breaking class initialisation.
 */
package app.presentation.callbacks;

import app.navigation2.BottomNavTab;

public abstract class NavItemSwitchMap {
    public static final int[] $SwitchMap$app$navigation2$BottomNavTab;

    static {
        int[] mapping = new int[BottomNavTab.values().length];
        try {
            mapping[BottomNavTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavTab.BLUEPRINTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavTab.GENERATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavTab.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavTab.MORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$BottomNavTab = mapping;
    }
}
