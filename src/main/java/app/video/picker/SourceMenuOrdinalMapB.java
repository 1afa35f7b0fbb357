/*
 * Holds a second, identical ordinal-to-case table for VideoSource, giving 1 to 5 in declaration
 * order and 0 for any slot left unassigned. Each entry is set in its own try so that one missing
 * constant cannot stop the rest.
 */
package app.video.picker;

/** Maps {@link VideoSource} ordinals to switch case indices. */
public abstract class SourceMenuOrdinalMapB {
    public static final int[] $SwitchMap$app$video$picker$VideoSource;

    static {
        // Sized by values().length, so reordering or adding constants never indexes past the end.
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
        // Published only after every guarded assignment has run.
        $SwitchMap$app$video$picker$VideoSource = mapping;
    }
}
