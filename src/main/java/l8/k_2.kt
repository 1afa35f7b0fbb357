/*
 * The minified name under which a lowered caller reaches Arrangement of Compose foundation layout
 * with a spacing in dp as a bare float: `g(space)` is Arrangement.spacedBy(space.dp).
 */
package l8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement under its minified name. */
object k_2 {

    /** Places children [space] dp apart (spacedBy). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
