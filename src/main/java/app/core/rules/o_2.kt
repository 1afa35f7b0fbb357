/*
 * The empty Compose modifier under the minified holder name that lowered surface and dialog
 * content read it by (o_2.b): the Modifier companion every modifier chain starts from.
 */
package app.core.rules

import androidx.compose.ui.Modifier

/** Holds the empty Compose modifier in field `b`, as the lowered callers read it. */
object o_2 {
    /** The empty modifier that modifier chains start from. */
    @JvmField
    val b: Modifier = Modifier
}
