/*
 * Pairs an image URL with an optional Compose view size used to size the prefetch request.
 */
package app.imagecache

import androidx.compose.ui.geometry.Size
import coil3.size.Size as RequestSize

data class ImageCacheItem(
    val url: String,
    val viewSize: Size?
) {
    fun toRequestSize(): RequestSize? {
        val sz = viewSize ?: return null
        // Fractions are truncated, so 120.7 by 80.2 becomes 120 by 80, and no view size gives
        // null.
        return RequestSize(sz.width.toInt(), sz.height.toInt())
    }
}
