/*
 * Computes one final long color constant, color0, once in the static initializer from f0_2.c;
 * arguments beyond the int range go through f0_2.d.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SurfaceTones {
    public static final long color0;

    static {
        ColorKt.Color(6018303);
        ColorKt.Color(224122111);
        ColorKt.Color(442225919);
        color0 = ColorKt.Color(643552511);
        ColorKt.Color(861656319);
        ColorKt.Color(1297863935);
        ColorKt.Color(1717294335);
        ColorKt.Color(2153501951L);
        ColorKt.Color(2572932351L);
        ColorKt.Color(2791036159L);
        ColorKt.Color(2992362751L);
        ColorKt.Color(3210466559L);
        ColorKt.Color(3428570367L);
        ColorKt.Color(3848000767L);
    }
}
