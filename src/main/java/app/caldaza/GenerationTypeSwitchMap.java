/*
 * Builds a table from GenerationKind ordinals to switch case numbers: VIDEO_GEN maps to 1,
 * IMAGE_GEN to 2, and any other constant to 0.
 */
package app.caldaza;

import app.dispatch4.GenerationKind;

public abstract class GenerationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[GenerationKind.values().length];
        // Each NoSuchFieldError catch lets the table still load if that constant is absent at run
        // time, leaving its slot at 0.
        try {
            iArr[GenerationKind.VIDEO_GEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GenerationKind.IMAGE_GEN.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
