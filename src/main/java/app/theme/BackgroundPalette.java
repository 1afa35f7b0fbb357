/*
 * Builds eleven colors with ColorKt.Color when the class is first initialized and keeps three of
 * them as static constants. Each field name gives the position of its call in that sequence, so
 * sixthTone holds the sixth color created.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BackgroundPalette {

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294179583L);
        ColorKt.Color(4293326591L);
        ColorKt.Color(4291620351L);
        ColorKt.Color(4289652223L);
        ColorKt.Color(4287356159L);
        sixthTone = ColorKt.Color(4284208383L);
        seventhTone = ColorKt.Color(4278233553L);
        ColorKt.Color(4278221979L);
        ColorKt.Color(4278211176L);
        ColorKt.Color(4278201401L);
        eleventhTone = ColorKt.Color(4278197027L);
    }
}
