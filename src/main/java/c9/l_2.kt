/*
 * The minified name under which lowered callers reach Arrangement of Compose foundation layout: its
 * fields in declaration order (Start, End, Top, Bottom, Center, ...) are lettered a, b, c, ...
 */
package c9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement under its minified name. */
object l_2 {

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center. */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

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
