/*
 * Holds two rounded shapes: segmentShape rounds only the top-end and bottom-start corners by
 * SpacingSize.Default, while uniformShape rounds all four.
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui5.SpacingSize
import app.ui5.dp

object SegmentShapes {
    val segmentShape = RoundedCornerShape(
        topStart = SpacingSize.Zero.dp,
        topEnd = SpacingSize.Default.dp,
        bottomEnd = SpacingSize.Zero.dp,
        bottomStart = SpacingSize.Default.dp
    )
    val uniformShape = RoundedCornerShape(SpacingSize.Default.dp)
}
