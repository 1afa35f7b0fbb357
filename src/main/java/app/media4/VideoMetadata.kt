/*
 * Probed properties of a video; the exporter reads width, height, rotation and frame rate from
 * them.
 */
package app.media4

data class VideoMetadata(
    val fileSizeBytes: Long,
    val durationMs: Long,
    val widthPixels: Int,
    val heightPixels: Int,
    val frameRateFps: Float,
    val containerMimeType: String,
    val codecMimeType: String,
    val rotationDegrees: Int,
)
