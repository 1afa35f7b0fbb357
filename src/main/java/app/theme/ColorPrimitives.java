/*
 * Holds five packed Compose color values as static longs. Java runs alpha0's field initializer
 * before the static block that sets the other four.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

// Alpha steps of the color 0x0A0A0A.
public abstract class ColorPrimitives {
    public static final long alpha0 = ColorKt.Color(657930);
    public static final long alpha10;
    public static final long alpha30;
    public static final long alpha50;
    public static final long alpha60;

    static {
        ColorKt.Color(218761738);
        alpha10 = ColorKt.Color(436865546);
        ColorKt.Color(638192138);
        ColorKt.Color(856295946);
        alpha30 = ColorKt.Color(1292503562);
        ColorKt.Color(1711933962);
        // From here on the arguments exceed Integer.MAX_VALUE, so they are written as long
        // literals.
        alpha50 = ColorKt.Color(2148141578L);
        alpha60 = ColorKt.Color(2567571978L);
        ColorKt.Color(2785675786L);
        ColorKt.Color(2987002378L);
        ColorKt.Color(3205106186L);
        ColorKt.Color(3423209994L);
        ColorKt.Color(3842640394L);
    }
}
