/*
 * Holds an array indexed by VideoSource ordinal, filled once in the static initializer with 1
 * through 5 in declaration order; a slot left at 0 has no case label. Each assignment catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.videosource;

// Maps VideoSource ordinals to switch case labels.
public abstract class VideoSourceOrdinalMapA {
    public static final int[] $SwitchMap$app$videosource$VideoSource;

    static {
        // The array is sized from values(), so every current constant has a slot.
        int[] ordinals = new int[VideoSource.values().length];
        try {
            ordinals[VideoSource.RecordVideo.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[VideoSource.DeviceLibrary.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[VideoSource.PasteVideo.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[VideoSource.IxdaVik.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[VideoSource.LibraryGenerations.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$videosource$VideoSource = ordinals;
    }
}
