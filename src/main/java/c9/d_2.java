/*
 * The minified name under which lowered screens read the current window's insets
 * (WindowInsetsHolder.current) with the composer passed by hand. Java, because Kotlin code outside
 * a composable may not call a composable.
 */
package c9;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** WindowInsetsHolder's companion under its minified name. */
public final class d_2 {

    private d_2() {
    }

    /** The insets of the window being composed (WindowInsetsHolder.current). */
    public static e3_2 e(Composer composer) {
        return new e3_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
