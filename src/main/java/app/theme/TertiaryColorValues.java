/*
 * Holds the tertiary default colour as a packed Compose colour value, computed once in the static
 * initialiser and exposed through a public static field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TertiaryColorValues {
    public static final long defaultColor;

    static {
        ColorKt.Color(9433954);
        ColorKt.Color(227537762);
        ColorKt.Color(445641570);
        defaultColor = ColorKt.Color(646968162);
        ColorKt.Color(865071970);
        ColorKt.Color(1301279586);
        ColorKt.Color(1720709986);
        ColorKt.Color(2156917602L);
        ColorKt.Color(2576348002L);
        ColorKt.Color(2794451810L);
        ColorKt.Color(2995778402L);
        ColorKt.Color(3213882210L);
        ColorKt.Color(3431986018L);
        ColorKt.Color(3851416418L);
    }
}
