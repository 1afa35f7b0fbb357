/*
 * Holds the neutral default colour as a packed Compose colour value, computed once in the static
 * initialiser and exposed as a constant field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralColorValues {
    public static final long defaultColor;

    static {
        ColorKt.Color(4294897907L);
        ColorKt.Color(4294828519L);
        ColorKt.Color(4294688717L);
        ColorKt.Color(4294614710L);
        ColorKt.Color(4294539935L);
        defaultColor = ColorKt.Color(4294462087L);
        ColorKt.Color(4292091753L);
        ColorKt.Color(4288681038L);
        ColorKt.Color(4285401908L);
        ColorKt.Color(4282647581L);
        ColorKt.Color(4281205266L);
    }
}
