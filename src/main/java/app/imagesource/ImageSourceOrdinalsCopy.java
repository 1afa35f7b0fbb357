/*
 * Table of one-based case numbers for each ImageSource, Camera 1, DeviceLibrary 2, PasteImage 3,
 * IxdaVik 4 and LibraryGenerations 5, used for switching on the table value.
 */
package app.imagesource;

// Maps ImageSource ordinals to switch case indices.
public abstract class ImageSourceOrdinalsCopy {
    public static final int[] $SwitchMap$imagesource$ImageSource;

    static {
        // Unlisted or missing constants keep slot value 0. Any NoSuchFieldError is swallowed so
        // the table still gets built.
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
