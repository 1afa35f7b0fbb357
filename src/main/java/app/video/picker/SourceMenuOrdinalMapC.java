/*
 * Holds a third ordinal-to-case table for VideoSource: RecordVideo maps to 1 through
 * LibraryGenerations to 5, and unmapped slots stay 0. Guarded assignments let initialization
 * finish even if a constant is absent at runtime.
 */
package app.video.picker;

/** Maps {@link VideoSource} ordinals to switch case indices. */
public abstract class SourceMenuOrdinalMapC {
    public static final int[] $SwitchMap$app$video$picker$VideoSource;

    static {
        // Slots default to 0, and 0 never matches one of the assigned cases.
        int[] mapping = new int[VideoSource.values().length];
        try {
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
        // Assigned only once the table is complete.
        $SwitchMap$app$video$picker$VideoSource = mapping;
    }
}
