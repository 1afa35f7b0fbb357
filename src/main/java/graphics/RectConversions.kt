/*
 * Conversion of a platform rect to a Compose rect (Compose's toComposeRect).
 */
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/** Compose's rect conversions under the owner name lowered code uses. */
object RectConversions {
    /** [rect] as a Compose Rect with the same edges. */
    @JvmStatic
    fun toComposeRect(rect: android.graphics.Rect): Rect = rect.toComposeRect()
}
