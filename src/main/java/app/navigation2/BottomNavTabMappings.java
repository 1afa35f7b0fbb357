/*
 * Fills, at class load, an array mapping BottomNavTab ordinals to case numbers 1 to 5.
 */
package app.navigation2;

// Ordinal lookup table for switches over BottomNavTab.
public abstract class BottomNavTabMappings {
    public static final int[] $SwitchMap$app$navigation2$BottomNavTab;

    static {
        // Ordinals not assigned below keep 0, which lies outside the case numbers.
        int[] mapping = new int[BottomNavTab.values().length];
        // Each assignment sits in its own try, so a missing enum constant skips only that entry
        // instead of failing class initialization.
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
