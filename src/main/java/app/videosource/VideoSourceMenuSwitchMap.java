/*
 * Static table mapping each VideoSourceOption ordinal to a fixed case number from 1 to 5, for
 * switch statements over that enum.
 */
package app.videosource;

public abstract class VideoSourceMenuSwitchMap {
    public static final int[] $SwitchMap$app$videosource$VideoSourceOption;

    static {
        // Sized from values() so every ordinal is a valid index; with the declared order the table
        // becomes [1, 2, 3, 4, 5].
        int[] ordinals = new int[VideoSourceOption.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is swallowed and its slot
        // stays 0, so later entries still fill in.
        try {
            ordinals[VideoSourceOption.RecordVideo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoSourceOption.DeviceLibrary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoSourceOption.PasteVideo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoSourceOption.IxdaVik.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoSourceOption.LibraryGenerations.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$videosource$VideoSourceOption = ordinals;
    }
}
