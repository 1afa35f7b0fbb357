/*
 * Compose UI's composition locals under the short names lowered screens read them by (R8 kept
 * CompositionLocalsKt's fields as single letters): h is the density and v the window information.
 */
package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

/** Compose UI's composition locals under their short names. */
object UiCompositionLocals {
    /** The current density (LocalDensity). */
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity

    /** The current window's information, such as its container size (LocalWindowInfo). */
    @JvmField
    val v: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}
