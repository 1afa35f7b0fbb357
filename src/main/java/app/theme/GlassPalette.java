/*
 * Exposes one tone of an eleven-colour Compose ramp as a public constant, created once when the
 * class loads.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GlassPalette {
    /**
     * Packed Compose colour value, assigned once in the static block and read afterwards without
     * further work.
     */
    public static final long seventhTone;

    // Only one tone of this palette is kept as a field.
    static {
        ColorKt.Color(4294503931L);
        ColorKt.Color(4294172664L);
        ColorKt.Color(4293376753L);
        ColorKt.Color(4292712683L);
        ColorKt.Color(4292047589L);
        seventhTone = ColorKt.Color(4290858452L);
        ColorKt.Color(4288363691L);
        ColorKt.Color(4285868929L);
        ColorKt.Color(4283439961L);
        ColorKt.Color(4281470519L);
        ColorKt.Color(4280223267L);
    }
}
