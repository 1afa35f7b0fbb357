/*
 * The corner-radius steps of the design system's shapes, each read as a Dp through dp; the steps
 * follow the spacing scale (4 and 8 dp).
 */
package app.configuration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A named corner-radius step; [dp] is its radius, for RoundedCornerShape and the radius tokens.
 */
enum class ShapeSize(val dp: Dp) {
    /** The extra-small radius, 4 dp. */
    XSmall(4.dp),

    /** The small radius, 8 dp, of chips and small cards. */
    Small(8.dp),
}
