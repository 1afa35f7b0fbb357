/*
 * Lookup table that gives each ImageSource a one-based case number in declaration order, Camera 1
 * through LibraryGenerations 5. A switch can then branch on the table value instead of on the raw
 * ordinal.
 */
package app.imagesource;

// Maps ImageSource ordinals to switch case indices.
public abstract class ImageSourceOrdinals {
    public static final int[] $SwitchMap$imagesource$ImageSource;

    static {
        // The array is sized by values(). A missing constant leaves its slot at 0 because its
        // NoSuchFieldError is caught.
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
