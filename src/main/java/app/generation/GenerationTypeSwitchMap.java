/*
 * Builds a table from GenerationType ordinals to switch numbers: 1 for ImageGeneration, 2 for
 * VideoGeneration and 3 for PrireRo.
 */
package app.generation;

import app.generation2.GenerationType;

// Maps GenerationType ordinals to switch labels
public abstract class GenerationTypeSwitchMap {
    public static final int[] $SwitchMap$types$GenerationType;

    static {
        // The array is sized by the enum's constant count, so every ordinal is a valid index.
        // Constants that are not listed keep 0.
        int[] ordinals = new int[GenerationType.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0
        // instead of failing class loading.
        try {
            ordinals[GenerationType.ImageGeneration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenerationType.VideoGeneration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenerationType.PrireRo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$GenerationType = ordinals;
    }
}
