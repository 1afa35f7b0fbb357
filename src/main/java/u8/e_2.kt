/*
 * The minified name under which lowered callers reach RoundedCornerShapeKt of Compose foundation:
 * `a` builds a shape with all corners rounded, by a size in dp or by a percent.
 */
package u8

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShapeKt under its minified name. */
object e_2 {

    /** A shape with every corner rounded by [size] dp (RoundedCornerShape). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** A shape with every corner rounded by [percent] of the shorter side (RoundedCornerShape). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
