/*
 * Holds the overlay default colour as a packed Compose colour value, computed once in the static
 * initialiser and exposed through a public static field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class OverlayColorValues {
    public static final long defaultColor;

    static {
        // Literals within the int range are written without a suffix; those above it carry L, as
        // Java requires for long literals.
        ColorKt.Color(6018303);
        ColorKt.Color(224122111);
        ColorKt.Color(442225919);
        defaultColor = ColorKt.Color(643552511);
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
