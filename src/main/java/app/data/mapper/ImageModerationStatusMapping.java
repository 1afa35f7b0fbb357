/*
 * Fills, at class load, an array indexed by ImageModerationStatus ordinal with case numbers 1
 * through 6, from Accepted to UNKNOWN__ in the order listed.
 */
package app.data.mapper;

import ai.leonardo.core.data.graphql.type.ImageModerationStatus;

// Ordinal lookup table for switches over ImageModerationStatus.
public abstract class ImageModerationStatusMapping {
    public static final int[] $SwitchMap$ai$leonardo$core$data$graphql$type$ImageModerationStatus;

    static {
        // Sized from values() so that every ordinal has a slot; any status not listed below keeps
        // 0 and matches no case.
        int[] mapping = new int[ImageModerationStatus.values().length];
        try {
            mapping[ImageModerationStatus.Accepted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageModerationStatus.Blocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageModerationStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageModerationStatus.Pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageModerationStatus.TimeOut.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: a switch on UNKNOWN__ reads slot UNKNOWN__.ordinal() and gets 6, whatever
            // that ordinal happens to be.
            mapping[ImageModerationStatus.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$data$graphql$type$ImageModerationStatus = mapping;
    }
}
