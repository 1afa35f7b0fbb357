/*
 * The minified name under which lowered screens hold Compose foundation's WindowInsetsHolder: the
 * insets of the window being composed, each under its field's short name (R8 kept the holder's
 * fields in declaration order as a to g).
 */
package c9;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;

/** The current window's insets under the holder's short field names. */
public final class e3_2 {

    /** The caption bar's insets. */
    public final WindowInsets a;
    /** The display cutout's insets. */
    public final WindowInsets b;
    /** The input method's insets. */
    public final WindowInsets c;
    /** The mandatory system gestures' insets. */
    public final WindowInsets d;
    /** The navigation bars' insets. */
    public final WindowInsets e;
    /** The status bars' insets. */
    public final WindowInsets f;
    /** The system bars' insets. */
    public final WindowInsets g;

    e3_2(WindowInsetsHolder holder) {
        a = holder.getCaptionBar();
        b = holder.getDisplayCutout();
        c = holder.getIme();
        d = holder.getMandatorySystemGestures();
        e = holder.getNavigationBars();
        f = holder.getStatusBars();
        g = holder.getSystemBars();
    }
}
