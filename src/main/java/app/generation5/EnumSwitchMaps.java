/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number, so a switch
 * elsewhere can branch on a plain int. Each table is sized to its enum's values() count, filled
 * once when the class initializes, and then read through the public final fields. A slot left at 0
 * means that constant has no case. Each assignment has its own try, so a constant missing at run
 * time (NoSuchFieldError) leaves only its own slot at 0 and the rest still fill.
 */
package app.generation5;

import media.MediaAction;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$generation5$ReportStep;
    public static final int[] $SwitchMap$app$generation5$PurchaseTarget;
    public static final int[] $SwitchMap$app$generation5$MediaKind;
    public static final int[] $SwitchMap$media$MediaAction;

    static {
        // Only ReportReason is marked. For example, if ReportReason had ordinal 2, slot 2 would
        // hold 1 and every other slot would stay 0.
        int[] iArr = new int[ReportStep.values().length];
        try {
            iArr[ReportStep.ReportReason.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$generation5$ReportStep = iArr;
        int[] iArr2 = new int[PurchaseTarget.values().length];
        try {
            // Cases are numbered 1 to 3 in the order these blocks run, independent of the
            // constants' ordinals.
            iArr2[PurchaseTarget.SubscriptionPage.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[PurchaseTarget.TokenMenu.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[PurchaseTarget.TopUpPage.ordinal()] = 3;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$generation5$PurchaseTarget = iArr2;
        // The ImageAction array below is filled but never stored.
        int[] iArr3 = new int[MediaKind.values().length];
        try {
            iArr3[MediaKind.Image.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        int[] iArr4 = new int[ImageAction.values().length];
        try {
            iArr4[ImageAction.Save.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr4[ImageAction.Share.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr4[ImageAction.Copy.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        // In this table only Image has a case, so every other MediaKind constant looks up 0.
        $SwitchMap$app$generation5$MediaKind = iArr3;
        // The four MediaAction constants get cases 1 to 4, one more than the three ImageAction
        // entries above.
        int[] iArr5 = new int[MediaAction.values().length];
        try {
            iArr5[MediaAction.Save.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr5[MediaAction.Share.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr5[MediaAction.Copy.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr5[MediaAction.CopyLink.ordinal()] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$media$MediaAction = iArr5;
    }
}
