/*
 * Builds, once at class initialisation, a table that turns an ImageModerationStatus ordinal into a
 * fixed case number, so a switch can branch on the table entry. Each constant gets a number from 1
 * to 6 in the order written, for example Blocked maps to 2.
 */
package app.data.mapper;

import ai.leonardo.core.data.graphql.type.ImageModerationStatus;

/**
 * Ordinal lookup table used when switching over {@link ImageModerationStatus}.
 */
public abstract class ImageModerationSwitchMap {
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$ImageModerationStatus;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time indexes inside
        // the array.
        int[] ordinals = new int[ImageModerationStatus.values().length];
        // If a constant is absent at run time, reading it throws NoSuchFieldError, which is
        // caught, and that slot keeps 0.
        try {
            ordinals[ImageModerationStatus.Accepted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageModerationStatus.Blocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageModerationStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageModerationStatus.Pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageModerationStatus.TimeOut.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageModerationStatus.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$ImageModerationStatus = ordinals;
    }
}
