/*
 * Holds a twelve-step color sequence, keeping ten steps as constants and creating the other two
 * only in the static block. firstTone and secondTone are set by their field initializers, which
 * run before the static block because they appear above it.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class DangerPalette {

    public static final long firstTone = ColorKt.Color(4294967295L);

    public static final long secondTone = ColorKt.Color(4294638330L);

    public static final long fourthTone;

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long ninthTone;

    public static final long tenthTone;

    public static final long eleventhTone;

    public static final long twelfthTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(4294309365L);
        fourthTone = ColorKt.Color(4293256677L);
        fifthTone = ColorKt.Color(4292138196L);
        sixthTone = ColorKt.Color(4288782753L);
        seventhTone = ColorKt.Color(4285756275L);
        ColorKt.Color(4283585106L);
        ninthTone = ColorKt.Color(4282400832L);
        tenthTone = ColorKt.Color(4280690214L);
        eleventhTone = ColorKt.Color(4279703319L);
        twelfthTone = ColorKt.Color(4278848010L);
    }
}
