/*
 * Third identical table mapping each ImageSource to a one-based case number in declaration order,
 * Camera 1 to LibraryGenerations 5, so switch code reads the table value.
 */
package app.imagesource;

// Maps ImageSource ordinals to switch case indices.
public abstract class ImageSourceOrdinalsAlt {
    public static final int[] $SwitchMap$imagesource$ImageSource;

    static {
        // Slots default to 0. A missing constant throws NoSuchFieldError, which is caught so its
        // slot stays 0.
        int[] ordinals = new int[ImageSource.values().length];
        try {
            ordinals[ImageSource.Camera.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSource.DeviceLibrary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSource.PasteImage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSource.IxdaVik.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSource.LibraryGenerations.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$imagesource$ImageSource = ordinals;
    }
}
