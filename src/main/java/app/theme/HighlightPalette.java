/*
 * Creates eleven colors during static initialization and keeps the fifth, sixth, eighth and
 * eleventh as constants named by position. The seventh call, between sixthTone and eighthTone,
 * sets no field, which is why the names skip a step there.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class HighlightPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long eighthTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294897905L);
        ColorKt.Color(4294827742L);
        ColorKt.Color(4294688961L);
        ColorKt.Color(4294614429L);
        fifthTone = ColorKt.Color(4294539643L);
        sixthTone = ColorKt.Color(4294462029L);
        ColorKt.Color(4292222243L);
        eighthTone = ColorKt.Color(4288680727L);
        ColorKt.Color(4285663757L);
        ColorKt.Color(4282581765L);
        eleventhTone = ColorKt.Color(4281336322L);
    }
}
