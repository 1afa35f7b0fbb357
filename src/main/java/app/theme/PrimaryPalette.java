/*
 * Creates fourteen colors during static initialization and keeps only the fourth, as fourthTone.
 * The early arguments are int literals, and from the eighth call on they need the long form
 * because they exceed Integer.MAX_VALUE.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PrimaryPalette {

    public static final long fourthTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(6018303);
        ColorKt.Color(224122111);
        ColorKt.Color(442225919);
        fourthTone = ColorKt.Color(643552511);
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
