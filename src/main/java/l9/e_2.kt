/*
 * The minified name under which a lowered caller reaches RoundedCornerShapeKt of Compose foundation
 * with a corner size in dp as a bare float: `a(size)` is RoundedCornerShape(size.dp). The library's
 * RoundedCornerShape(Float) reads pixels, so the float dp value needs this bridge.
 */
package l9

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShapeKt under its minified name. */
object e_2 {

    /** A shape with every corner rounded by [size] dp, as lowered callers pass a Dp (RoundedCornerShape). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
