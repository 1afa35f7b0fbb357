/*
 * Builds a lookup table that turns a VideoSource ordinal into a case number from 1 to 5 for a
 * switch. Any slot that is never assigned stays 0, and no case matches 0.
 */
package app.video.picker;

/** Maps {@link VideoSource} ordinals to switch case indices. */
public abstract class SourceMenuOrdinalMapA {
    public static final int[] $SwitchMap$app$video$picker$VideoSource;

    static {
        // The array is sized from values(), so every ordinal has a slot even if a constant has no
        // entry below.
        int[] mapping = new int[VideoSource.values().length];
        try {
            // If a constant is missing at runtime, NoSuchFieldError is swallowed so the remaining
            // entries are still filled and class initialization does not fail.
            mapping[VideoSource.RecordVideo.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VideoSource.DeviceLibrary.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VideoSource.PasteVideo.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VideoSource.IxdaVik.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VideoSource.LibraryGenerations.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        // The static field is assigned only after all five entries are set.
        $SwitchMap$app$video$picker$VideoSource = mapping;
    }
}
