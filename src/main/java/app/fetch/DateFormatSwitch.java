/*
 * Lookup table from ModerationService ordinals to the case numbers 1 to 6, filled once in the
 * static block for switches over that enum.
 */
package app.fetch;

import app.time.ModerationService;

public abstract class DateFormatSwitch {

    // Maps each format constant to its case index in switch statements.
    public static final int[] $SwitchMap$app$time$ModerationService;

    static {
        // The array is sized from values().length, so every ordinal is a valid index, and any
        // constant not listed keeps the default 0.
        int[] indices = new int[ModerationService.values().length];
        // Each lookup has its own try, so a constant missing at run time throws a swallowed
        // NoSuchFieldError and leaves its slot at 0 while the other slots still fill.
        try {
            indices[ModerationService.ISO_8601_CONDENSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ModerationService.ISO_8601_CONDENSED_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ModerationService.ISO_8601_FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ModerationService.ISO_8601.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ModerationService.RFC_5322.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ModerationService.EPOCH_SECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$time$ModerationService = indices;
    }
}
