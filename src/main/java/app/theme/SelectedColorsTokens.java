/*
 * Computes two final long color constants, color0 and color1, once in the static initializer from
 * f0_2.c, among further f0_2 calls that run in the order written.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SelectedColorsTokens {
    public static final long color0;
    public static final long color1;

    static {
        ColorKt.Color(7233774);
        ColorKt.Color(225337582);
        ColorKt.Color(443441390);
        color0 = ColorKt.Color(644767982);
        ColorKt.Color(862871790);
        color1 = ColorKt.Color(1299079406);
        ColorKt.Color(1718509806);
        ColorKt.Color(2154717422L);
        ColorKt.Color(2574147822L);
        ColorKt.Color(2792251630L);
        ColorKt.Color(2993578222L);
        ColorKt.Color(3211682030L);
        ColorKt.Color(3429785838L);
        ColorKt.Color(3849216238L);
    }
}
