/*
 * Holds fixed long color constants, each computed once at class initialization by an f0_2 call.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class FixedColors {
    public static final long color0 = ColorKt.Color(657930);
    public static final long color1 = ColorKt.Color(436865546);
    public static final long color2 = ColorKt.Color(1292503562);
    /**
     * Arguments above 2147483647, the largest int, such as 2148141578, cannot be int literals, so
     * they go through the long-taking f0_2.d.
     */
    public static final long color3 = ColorKt.Color(2148141578L);
    public static final long color4 = ColorKt.Color(2567571978L);

    static {
        ColorKt.Color(218761738);
        ColorKt.Color(638192138);
        ColorKt.Color(856295946);
        ColorKt.Color(1711933962);
        ColorKt.Color(2785675786L);
        ColorKt.Color(2987002378L);
        ColorKt.Color(3205106186L);
        ColorKt.Color(3423209994L);
        ColorKt.Color(3842640394L);
    }
}
