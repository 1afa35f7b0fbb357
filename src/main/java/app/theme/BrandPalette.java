/*
 * Creates a sequence of eleven colors in its static initializer and exposes the sixth, seventh and
 * eleventh as constants. The field names count calls in order, so inserting or removing a call
 * shifts which color each name holds.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BrandPalette {

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294442741L);
        ColorKt.Color(4293262815L);
        ColorKt.Color(4292017350L);
        ColorKt.Color(4289854360L);
        ColorKt.Color(4288150125L);
        sixthTone = ColorKt.Color(4287624034L);
        seventhTone = ColorKt.Color(4285513291L);
        ColorKt.Color(4283402804L);
        ColorKt.Color(4281556000L);
        ColorKt.Color(4279775245L);
        eleventhTone = ColorKt.Color(4279049734L);
    }
}
