/*
 * Creates eleven colors in order during static initialization and keeps the five consecutive ones
 * from the third to the seventh as constants. The first two and the last four calls set no field,
 * and each field name reflects its call's position.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SurfacePalette {

    public static final long thirdTone;

    public static final long fourthTone;

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4293980157L);
        ColorKt.Color(4292993276L);
        thirdTone = ColorKt.Color(4291084793L);
        fourthTone = ColorKt.Color(4289241846L);
        fifthTone = ColorKt.Color(4287201266L);
        sixthTone = ColorKt.Color(4285423854L);
        seventhTone = ColorKt.Color(4283579367L);
        ColorKt.Color(4282131144L);
        ColorKt.Color(4280817039L);
        ColorKt.Color(4279634267L);
        ColorKt.Color(4279043392L);
    }
}
