/*
 * Creates eleven colors in its static initializer and keeps only the sixth, as sixthTone. The five
 * calls before it and the five after it set no field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralPalette {

    public static final long sixthTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294897907L);
        ColorKt.Color(4294828519L);
        ColorKt.Color(4294688717L);
        ColorKt.Color(4294614710L);
        ColorKt.Color(4294539935L);
        sixthTone = ColorKt.Color(4294462087L);
        ColorKt.Color(4292091753L);
        ColorKt.Color(4288681038L);
        ColorKt.Color(4285401908L);
        ColorKt.Color(4282647581L);
        ColorKt.Color(4281205266L);
    }
}
