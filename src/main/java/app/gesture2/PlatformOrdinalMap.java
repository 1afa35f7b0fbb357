/*
 * Maps Platform ordinals to case numbers in an order that differs from declaration: Android 1, iOS
 * 2, Desktop 3, Web 4.
 */
package app.gesture2;

import app.zoom.Direction;

public abstract class PlatformOrdinalMap {

    public static final int[] $SwitchMap$app$zoom$Direction = new int[Direction.values().length];
    public static final int[] $SwitchMap$app$gesture2$Platform;

    static {
        // For example, Desktop has ordinal 1, so slot 1 holds 3. A constant absent at run time
        // leaves its slot at 0, because NoSuchFieldError is swallowed.
        $SwitchMap$app$gesture2$Platform = new int[Platform.values().length];
        try {
            $SwitchMap$app$gesture2$Platform[Platform.Android.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$gesture2$Platform[Platform.iOS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$gesture2$Platform[Platform.Desktop.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$gesture2$Platform[Platform.Web.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
