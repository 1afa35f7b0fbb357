/*
 * Creates fourteen colors when the class loads and keeps the fourth as fourthTone. From the eighth
 * call on the literals become longs, because those values exceed Integer.MAX_VALUE and cannot be
 * written as int.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ShimmerPalette {

    public static final long fourthTone;

    static {
        // Tones without a field are created and discarded.
        ColorKt.Color(16767053);
        ColorKt.Color(234870861);
        ColorKt.Color(452974669);
        fourthTone = ColorKt.Color(654301261);
        ColorKt.Color(872405069);
        ColorKt.Color(1308612685);
        ColorKt.Color(1728043085);
        ColorKt.Color(2164250701L);
        ColorKt.Color(2583681101L);
        ColorKt.Color(2801784909L);
        ColorKt.Color(3003111501L);
        ColorKt.Color(3221215309L);
        ColorKt.Color(3439319117L);
        ColorKt.Color(3858749517L);
    }
}
