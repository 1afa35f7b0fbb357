/*
 * Compose UI's inspection-mode composition local under the short name lowered screens read it by
 * (a): true only inside a layout preview, so screens skip what needs a running app there.
 */
package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

/** The inspection-mode composition local under its short name. */
object InspectionModeLocals {
    /** Whether the composition is a layout preview (LocalInspectionMode). */
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
