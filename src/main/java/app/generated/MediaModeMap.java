/*
 * Builds a table indexed by MediaTypeFilter ordinal that gives ALL, IMAGE_ONLY and MOTION_ONLY the
 * case numbers 1, 2 and 3.
 */
package app.generated;

import app.filters.MediaTypeFilter;

// Ordinal lookup table for switch statements over MediaTypeFilter.
public abstract class MediaModeMap {
    public static final int[] $SwitchMap$app$filters$MediaTypeFilter;

    static {
        // The array is sized to the current constant count. Each store has its own try block, so a
        // constant that is missing at run time leaves its slot at 0, a value no listed case uses.
        int[] ordinals = new int[MediaTypeFilter.values().length];
        try {
            ordinals[MediaTypeFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTypeFilter.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTypeFilter.MOTION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$filters$MediaTypeFilter = ordinals;
    }
}
