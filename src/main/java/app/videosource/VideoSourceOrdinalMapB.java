/*
 * Keeps a separate ordinal-to-label array for VideoSource, built once when the class initializes,
 * with RecordVideo through LibraryGenerations mapped to 1 through 5. A constant that cannot be
 * resolved is skipped by its catch, and its slot keeps the default 0.
 */
package app.videosource;

// Maps VideoSource ordinals to switch case labels.
public abstract class VideoSourceOrdinalMapB {
    public static final int[] $SwitchMap$app$videosource$VideoSource;

    static {
        // Sizing from values() gives one slot per constant, so any ordinal indexes the array
        // safely.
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
