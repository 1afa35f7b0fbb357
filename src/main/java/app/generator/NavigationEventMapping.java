/*
 * Builds two ordinal tables once at class load. NorvevelEntryPoint Viewer and Fab map to cases 1
 * and 2, and PurchaseEntryPoint SubscriptionPage, TokenMenu and TopUpPage map to 1, 2 and 3.
 */
package app.generator;

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint;

import app.purchase.PurchaseEntryPoint;

// Maps enum ordinals to the case labels of switches over the entry point enums
public abstract class NavigationEventMapping {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$NorvevelEntryPoint;
    public static final int[] $SwitchMap$app$purchase$PurchaseEntryPoint;

    static {
        // Every unlisted ordinal stays 0, and a constant missing at run time only leaves its slot
        // unset because NoSuchFieldError is caught.
        int[] ordinals = new int[NorvevelEntryPoint.values().length];
        try {
            ordinals[NorvevelEntryPoint.Viewer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NorvevelEntryPoint.Fab.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$NorvevelEntryPoint = ordinals;
        // This table is sized on its own, so its indices follow PurchaseEntryPoint ordinals only.
        int[] purchaseOrdinals = new int[PurchaseEntryPoint.values().length];
        try {
            purchaseOrdinals[PurchaseEntryPoint.SubscriptionPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseOrdinals[PurchaseEntryPoint.TokenMenu.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseOrdinals[PurchaseEntryPoint.TopUpPage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$purchase$PurchaseEntryPoint = purchaseOrdinals;
    }
}
