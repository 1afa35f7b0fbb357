/*
 * Holds two shared shapes built from CornerRadius tokens, created once when CornerShapes is first
 * accessed.
 */
package app.ui.components

import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp

object CornerShapes {
    // Zero and Default radii alternate around the corners
    val diagonalRoundedShape: l9.d_2 = l9.d_2(
        l9.b_2(CornerRadius.Zero.dp),
        l9.b_2(CornerRadius.Default.dp),
        l9.b_2(CornerRadius.Zero.dp),
        l9.b_2(CornerRadius.Default.dp)
    )
    val defaultRoundedShape: l9.d_2 = l9.e_2.a(CornerRadius.Default.dp)
}
