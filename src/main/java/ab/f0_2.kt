/*
 * The minified name under which lowered callers reach two Compose UI graphics facades that R8
 * merged into one class: `b` is RectangleShape and `c(argb)` makes a Color from an ARGB Int,
 * given as the Color's packed value.
 */
package ab

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The merged RectangleShape / Color(Int) facade under its minified name. */
object f0_2 {

    /** RectangleShape. */
    @JvmField
    val b: Shape = RectangleShape

    /** The packed value of Color(argb), which `x_2(...)` turns back into a Color. */
    @JvmStatic
    fun c(argb: Int): ULong = Color(argb).value
}
