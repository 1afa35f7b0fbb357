/*
 * Builds a table from GenerationKind ordinal to a switch label: 1 for IMAGE_GEN, 2 for VIDEO_GEN,
 * and 0 for any other constant.
 */
package app.generation;

import app.dispatch4.GenerationKind;

public abstract class GenerationKindSwitchMap {
    public static final int[] $SwitchMap$app$presets$GenerationKind;

    static {
        int[] mapping = new int[GenerationKind.values().length];
        try {
            mapping[GenerationKind.IMAGE_GEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is guarded separately, so one constant missing at run time leaves only its
        // own entry at 0.
        try {
            mapping[GenerationKind.VIDEO_GEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$presets$GenerationKind = mapping;
    }
}
