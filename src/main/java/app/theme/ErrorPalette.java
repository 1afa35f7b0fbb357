/*
 * Creates eleven colors in sequence when the class loads and keeps the fifth, sixth, seventh and
 * eleventh as static constants named by their positions. Reordering the calls would change which
 * color each field name refers to.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ErrorPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4292017891L);
        ColorKt.Color(4289330636L);
        ColorKt.Color(4283166624L);
        ColorKt.Color(4282636945L);
        fifthTone = ColorKt.Color(4282106240L);
        sixthTone = ColorKt.Color(4281576305L);
        seventhTone = ColorKt.Color(4280715096L);
        ColorKt.Color(4279985730L);
        ColorKt.Color(4279190570L);
        ColorKt.Color(4278527767L);
        eleventhTone = ColorKt.Color(4278327052L);
    }
}
