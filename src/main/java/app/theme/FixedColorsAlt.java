/*
 * Computes its four final long color constants once, in the static initializer, from f0_2 calls
 * run in the order written.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class FixedColorsAlt {
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;

    static {
        ColorKt.Color(4013373);
        ColorKt.Color(222117181);
        ColorKt.Color(440220989);
        ColorKt.Color(641547581);
        color0 = ColorKt.Color(859651389);
        color1 = ColorKt.Color(1295859005);
        color2 = ColorKt.Color(1715289405);
        // color3 needs f0_2.d because 2151497021 exceeds the int range; being final, each field
        // must be assigned exactly once in this block.
        color3 = ColorKt.Color(2151497021L);
        ColorKt.Color(2570927421L);
        ColorKt.Color(2789031229L);
        ColorKt.Color(2990357821L);
        ColorKt.Color(3208461629L);
        ColorKt.Color(3426565437L);
        ColorKt.Color(3845995837L);
    }
}
