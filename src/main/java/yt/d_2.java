/*
 * The minified name under which lowered callers reach Haze's top-level functions (HazeKt): `i` is
 * rememberHazeState. Java, because Kotlin code outside a composable may not call a composable.
 */
package yt;

import androidx.compose.runtime.Composer;
import dev.chrisbanes.haze.HazeKt;
import dev.chrisbanes.haze.HazeState;

/** HazeKt under its minified name. */
public final class d_2 {

    private d_2() {
    }

    /** A HazeState remembered here, with blurring at its default (rememberHazeState). */
    public static HazeState i(Composer composer) {
        return HazeKt.rememberHazeState(false, composer, 0, 1);
    }
}
