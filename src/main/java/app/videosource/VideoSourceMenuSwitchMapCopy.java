/*
 * Builds the same ordinal-to-case table as VideoSourceMenuSwitchMap, but as a separate array in
 * its own static field.
 */
package app.videosource;

public abstract class VideoSourceMenuSwitchMapCopy {
    public static final int[] $SwitchMap$app$videosource$VideoSourceOption;

    static {
        // One slot per enum constant; DeviceLibrary, ordinal 1, gets case 2, and any constant not
        // listed keeps 0.
        int[] ordinals = new int[VideoSourceOption.values().length];
        // Each assignment has its own catch, so a missing constant does not stop the others from
        // being filled.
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
