/*
 * Corner radius tokens and the rounded shape built from one, for cards and tiles. The values are
 * Material 3's shape scale (extra small 4dp to extra large 28dp).
 */
package app.ui.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of the design system, Material 3's shape scale. */
object Radius {
    /** 4dp. */
    val ExtraSmall: Dp = 4.dp

    /** [ExtraSmall] under the short name some screens read it by. */
    val XSmall: Dp get() = ExtraSmall

    /** 6dp: the default corner of image tiles (the spacing scale's Default step). */
    val Default: Dp = 6.dp

    /** 8dp: cards and tiles. */
    val Small: Dp = 8.dp

    /** 12dp. */
    val Medium: Dp = 12.dp

    /** 16dp. */
    val Large: Dp = 16.dp

    /** 28dp. */
    val ExtraLarge: Dp = 28.dp
}

/** A shape with all four corners rounded by [radius]. */
fun roundedShape(radius: Dp): Shape = RoundedCornerShape(radius)
