/*
 * Tables from ContentTab and BannerAction ordinals to case numbers: Blueprints maps to 1, CTA to 1
 * and DISMISS to 2, and every other slot stays 0.
 */
package app.home2;

import app.tabs.ContentTab;

public abstract class ViewTypeSwitchMaps {
    public static final int[] $SwitchMap$app$tabs$ContentTab;
    public static final int[] $SwitchMap$app$home2$BannerAction;

    static {
        int[] tabMap = new int[ContentTab.values().length];
        try {
            tabMap[ContentTab.Blueprints.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tabs$ContentTab = tabMap;
        int[] actionMap = new int[BannerAction.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 rather
        // than failing class initialization.
        try {
            actionMap[BannerAction.CTA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[BannerAction.DISMISS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home2$BannerAction = actionMap;
    }
}
