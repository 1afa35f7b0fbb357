/*
 * Holds the secondary default and bold colours as packed Compose colour values, computed once in
 * the static initialiser and read through the public static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SecondaryColorValues {
    public static final long defaultColor;
    public static final long boldColor;

    static {
        ColorKt.Color(7233774);
        ColorKt.Color(225337582);
        ColorKt.Color(443441390);
        defaultColor = ColorKt.Color(644767982);
        ColorKt.Color(862871790);
        boldColor = ColorKt.Color(1299079406);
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
