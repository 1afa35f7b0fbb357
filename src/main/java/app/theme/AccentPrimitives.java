/*
 * Holds four packed Compose color values as static longs, set once in the static initializer from
 * ARGB arguments.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

// Alpha steps of the color 0x3D3D3D.
public abstract class AccentPrimitives {
    public static final long alpha20;
    public static final long alpha30;
    public static final long alpha40;
    public static final long alpha50;

    static {
        ColorKt.Color(4013373);
        ColorKt.Color(222117181);
        ColorKt.Color(440220989);
        ColorKt.Color(641547581);
        alpha20 = ColorKt.Color(859651389);
        alpha30 = ColorKt.Color(1295859005);
        alpha40 = ColorKt.Color(1715289405);
        // This argument and the ones after it exceed Integer.MAX_VALUE, so they need the long
        // literal suffix because an int literal cannot hold them.
        alpha50 = ColorKt.Color(2151497021L);
        ColorKt.Color(2570927421L);
        ColorKt.Color(2789031229L);
        ColorKt.Color(2990357821L);
        ColorKt.Color(3208461629L);
        ColorKt.Color(3426565437L);
        ColorKt.Color(3845995837L);
    }
}
