/*
 * The composition locals that the lowered composable bodies of this package read by their owner
 * object's name: the density of the screen and the lifecycle owner of the composition.
 */
package app.ui.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

/** Compose's own composition locals under the owner names lowered bodies use. */
object ComposeLocals {

    /** The density of the screen the composition draws on ([androidx.compose.ui.platform.LocalDensity]). */
    @JvmStatic
    val LocalDensity: ProvidableCompositionLocal<Density>
        get() = androidx.compose.ui.platform.LocalDensity

    /** The lifecycle owner of the composition ([androidx.lifecycle.compose.LocalLifecycleOwner]). */
    @JvmStatic
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
        get() = androidx.lifecycle.compose.LocalLifecycleOwner
}
