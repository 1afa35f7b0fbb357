/*
 * Holds the case-number table for MediaSource switches. Only DeviceLibrary (1) and Camera (2) are
 * handled, and every other source stays 0.
 */
package app.fenvelia;

public abstract class MediaSourceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sourceMap = new int[MediaSource.values().length];
        $EnumSwitchMapping$0 = sourceMap;
        sourceMap[MediaSource.DeviceLibrary.ordinal()] = 1;
        sourceMap[MediaSource.Camera.ordinal()] = 2;
    }
}
