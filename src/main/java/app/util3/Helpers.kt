/*
 * Turns a Spacing value into a rounded-corner shape.
 */
package app.util3

import app.designsystem.state.Spacing
import androidx.compose.foundation.shape.RoundedCornerShape

fun resolveSourceDescriptor(delegate: Spacing, sub: String): RoundedCornerShape {
    // The single dp radius applies to all four corners.
    return RoundedCornerShape(delegate.dp)
}
