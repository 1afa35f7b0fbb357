/*
 * The minified name under which lowered screens read the snackbar avoid zone's local (c, its type
 * app.designsystem.state.SelectionState).
 */
package z2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.designsystem.state.SelectionState

/** The snackbar avoid zone's local under its minified name. */
object y_2 {
    /**
     * The screen's snackbar avoid zone: the bounds a snackbar keeps clear of, which the blueprint
     * flow's bottom bar registers with Modifier.snackbarAvoidZone. A screen root may provide its
     * own; without one, every reader shares one zone made on first read.
     */
    @JvmField
    val c: ProvidableCompositionLocal<SelectionState> = staticCompositionLocalOf { SelectionState() }
}
