/*
 * Computes eight final long color constants once, in the static initializer, from f0_2 calls;
 * color0 to color4 take int arguments and color5 to color7 take long ones.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralColors {
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;
    public static final long color4;
    public static final long color5;
    public static final long color6;
    public static final long color7;

    static {
        ColorKt.Color(16448250);
        color0 = ColorKt.Color(234552058);
        color1 = ColorKt.Color(452655866);
        ColorKt.Color(452655866);
        color2 = ColorKt.Color(872086266);
        color3 = ColorKt.Color(1308293882);
        color4 = ColorKt.Color(1727724282);
        // From here on the arguments exceed 2147483647, the largest int, so the long-taking f0_2.d
        // is used.
        color5 = ColorKt.Color(2163931898L);
        ColorKt.Color(2583362298L);
        ColorKt.Color(2801466106L);
        ColorKt.Color(3002792698L);
        ColorKt.Color(3220896506L);
        color6 = ColorKt.Color(3439000314L);
        color7 = ColorKt.Color(3858430714L);
    }
}
