/*
 * Builds a lookup from PlatformType ordinals to case numbers 1 to 4, so a switch can index the
 * table by ordinal. The Direction table is only sized here and stays all zero.
 */
package app.gesture;

import ui.zoom.Direction;

public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$app$input$Direction = new int[Direction.values().length];
    public static final int[] $SwitchMap$app$gesture$PlatformType;

    static {
        int[] mapping = new int[PlatformType.values().length];
        // Case numbers do not follow declaration order: Desktop has ordinal 1 but is stored as 3.
        // A constant absent at run time throws NoSuchFieldError, which is skipped, so its slot
        // stays 0.
        try {
            mapping[PlatformType.Android.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.iOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.Desktop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.Web.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$gesture$PlatformType = mapping;
    }
}
