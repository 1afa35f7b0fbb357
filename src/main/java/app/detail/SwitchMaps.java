/*
 * Lookup tables that map enum ordinals to small case numbers for switches over InitMediaType and
 * PlanTier. They are filled once, when the class loads.
 */
package app.detail;

import ai.leonardo.graphql.InitMediaType;

import app.format.PlanTier;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$ai$leonardo$graphql$InitMediaType;
    public static final int[] $SwitchMap$app$plans$PlanTier;

    static {
        // Each array is sized by the runtime enum length, so every slot starts at 0. If a constant
        // is missing at runtime, NoSuchFieldError is caught and its slot stays 0, so a switch on
        // that value falls to its default.
        int[] iArr = new int[InitMediaType.values().length];
        try {
            iArr[InitMediaType.Generated.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InitMediaType.Uploaded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ai$leonardo$graphql$InitMediaType = iArr;
        int[] iArr2 = new int[PlanTier.values().length];
        try {
            iArr2[PlanTier.Free.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[PlanTier.FreePlus.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[PlanTier.Basic.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[PlanTier.Standard.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            // For example, Pro maps to 5 and Free maps to 1.
            iArr2[PlanTier.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$app$plans$PlanTier = iArr2;
    }
}
