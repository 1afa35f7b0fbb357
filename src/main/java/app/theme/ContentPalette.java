/*
 * Creates eleven colors in order during static initialization and stores the fifth, sixth, seventh
 * and eleventh as constants named by their positions. The fields are final and set only here, so
 * they are fixed once the class has loaded.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ContentPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294178559L);
        ColorKt.Color(4293127167L);
        ColorKt.Color(4291418879L);
        ColorKt.Color(4289382399L);
        fifthTone = ColorKt.Color(4287412223L);
        sixthTone = ColorKt.Color(4284786175L);
        seventhTone = ColorKt.Color(4278223847L);
        ColorKt.Color(4278214827L);
        ColorKt.Color(4278206839L);
        ColorKt.Color(4278198851L);
        eleventhTone = ColorKt.Color(4278195759L);
    }
}
