/*
 * The minified name under which lowered callers reach Compose UI's composition locals
 * (CompositionLocalsKt): `h` is LocalDensity.
 */
package ub

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** CompositionLocalsKt under its minified name. */
object l1_2 {

    /** The density of the screen the UI is drawn on (LocalDensity). */
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}
