/*
 * Builds its own VideoSource ordinal table in the static initializer, where the constant with
 * ordinal n gets label n plus 1 in declaration order. Each NoSuchFieldError is swallowed per
 * constant, so one unresolved constant leaves only its own slot at 0.
 */
package app.videosource;

// Maps VideoSource ordinals to switch case labels.
public abstract class VideoSourceOrdinalMapC {
    public static final int[] $SwitchMap$app$videosource$VideoSource;

    static {
        // The length follows values(), so there is exactly one slot per declared constant.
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
