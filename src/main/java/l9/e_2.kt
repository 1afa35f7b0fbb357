/*
 * The minified name under which lowered callers reach RoundedCornerShapeKt of Compose foundation:
 * `a` is the circle shape, and `a(...)` a shape with all corners rounded by a size or a percent.
 */
package l9

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShapeKt under its minified name. */
object e_2 {

    /** The circle shape (CircleShape). */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** A shape with every corner rounded by [size] (RoundedCornerShape). */
    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** A shape with every corner rounded by [percent] of the shorter side (RoundedCornerShape). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** A shape with every corner rounded by [size] dp, as lowered callers pass a Dp (RoundedCornerShape). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
