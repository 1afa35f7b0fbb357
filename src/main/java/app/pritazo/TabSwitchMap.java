/*
 * Maps each BottomNavTab ordinal to a case number from 1 to 5, with HOME as 1 and MORE as 5. Each
 * assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialisation. Any tab not listed also reads 0.
 */
package app.pritazo;

import app.navigation2.BottomNavTab;

public abstract class TabSwitchMap {

    public static final int[] $SwitchMap$app$navigation4$BottomNavTab;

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
        $SwitchMap$app$navigation4$BottomNavTab = mapping;
    }
}
