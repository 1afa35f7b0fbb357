/*
 * Compiled library composables that the minified facades (c9.e_2, v8.e_2) hand on to with the
 * composer passed by hand. Written in Java because Kotlin code outside a composable may not call a
 * composable.
 */
package ea;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Calls into compiled library composables with an explicit composer. */
public final class LoweredComposables {

    private LoweredComposables() {
    }

    /** Emits an empty layout of [modifier]'s size (Spacer). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
