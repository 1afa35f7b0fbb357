/*
 * The minified name under which lowered callers reach Arrangement of Compose foundation layout: its
 * spacedBy arrangements, with the space in dp passed as a plain float as compiled code passes it.
 */
package c9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement under its minified name. */
object l_2 {

    /** Places children [space] dp apart (spacedBy). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** Places children [space] dp apart, aligned by [alignment] (spacedBy). */
    @JvmStatic
    fun i(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)

    /** Places children [space] dp apart, centred vertically (spacedBy). */
    @JvmStatic
    fun h(space: Float): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), Alignment.CenterVertically)
}
