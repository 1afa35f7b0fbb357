/*
 * Holds two shared shapes built from CornerRadius tokens, created once when CornerShapes is first
 * accessed.
 */
package app.ui.components

import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    // Zero and Default radii alternate around the corners
    val diagonalRoundedShape: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(
        androidx.compose.foundation.shape.CornerSize(CornerRadius.Zero.dp),
        androidx.compose.foundation.shape.CornerSize(CornerRadius.Default.dp),
        androidx.compose.foundation.shape.CornerSize(CornerRadius.Zero.dp),
        androidx.compose.foundation.shape.CornerSize(CornerRadius.Default.dp)
    )
    val defaultRoundedShape: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShape(CornerRadius.Default.dp)
}
