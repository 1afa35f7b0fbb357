/*
 * Holds the shimmer default colour as a packed Compose colour value, computed once in the static
 * initialiser and exposed through a public static field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ShimmerColorValues {
    public static final long defaultColor;

    static {
        ColorKt.Color(16767053);
        ColorKt.Color(234870861);
        ColorKt.Color(452974669);
        defaultColor = ColorKt.Color(654301261);
        ColorKt.Color(872405069);
        ColorKt.Color(1308612685);
        ColorKt.Color(1728043085);
        ColorKt.Color(2164250701L);
        ColorKt.Color(2583681101L);
        ColorKt.Color(2801784909L);
        ColorKt.Color(3003111501L);
        ColorKt.Color(3221215309L);
        ColorKt.Color(3439319117L);
        ColorKt.Color(3858749517L);
    }
}
