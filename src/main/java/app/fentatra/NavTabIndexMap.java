/*
 * Lookup table, used by switch statements over BottomNavTab, that turns a tab's ordinal into a
 * fixed case number from 1 to 5.
 */
package app.fentatra;

import app.navigation2.BottomNavTab;

// Maps each BottomNavTab ordinal to its switch case number
public abstract class NavTabIndexMap {
    public static final int[] $SwitchMap$app$navigation2$BottomNavTab;

    static {
        // Sized from the enum's current constant count. Ordinals with no assignment below keep 0,
        // which matches no case.
        int[] cases = new int[BottomNavTab.values().length];
        try {
            // Each assignment has its own try block, so a constant that no longer exists
            // (NoSuchFieldError) leaves only its slot at 0 and the rest are still filled.
            cases[BottomNavTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomNavTab.BLUEPRINTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomNavTab.GENERATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomNavTab.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomNavTab.MORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$BottomNavTab = cases;
    }
}
