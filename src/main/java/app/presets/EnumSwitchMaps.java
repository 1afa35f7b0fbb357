/*
 * Builds two ordinal-indexed lookup tables once, on class load, that turn enum constants into
 * small case numbers.
 */
package app.presets;

import app.gentype.GenerationType;
import app.fenvelia.MediaType;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by values().length, so any ordinal indexes safely; unlisted constants
        // keep the default 0, so VIDEO_GEN maps to 1, IMAGE_GEN to 2 and any other type to 0.
        int[] iArr = new int[GenerationType.values().length];
        // Constants missing at runtime are skipped
        try {
            iArr[GenerationType.VIDEO_GEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GenerationType.IMAGE_GEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // MediaType uses the same scheme: Image maps to 1, Video to 2, the rest to 0.
        int[] iArr2 = new int[MediaType.values().length];
        try {
            iArr2[MediaType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[MediaType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
