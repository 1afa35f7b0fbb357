/*
 * Lookup table from GenerationType ordinal to switch case: ImageGeneration maps to 1,
 * VideoGeneration to 2, and any other constant stays 0. A constant missing at runtime leaves its
 * slot 0.
 */
package app.generation4;

import app.error3.GenerationType;

public abstract class MediaTypeSwitch {
    public static final int[] $SwitchMap$app$generation$GenerationType;

    static {
        int[] ordinals = new int[GenerationType.values().length];
        try {
            ordinals[GenerationType.ImageGeneration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GenerationType.VideoGeneration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$generation$GenerationType = ordinals;
    }
}
