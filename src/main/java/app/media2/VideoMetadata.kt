/*
 * Holds a video's measured size, timing, rotation and MIME types for transcoding.
 */
package app.media2

data class VideoMetadata(
    val fileSizeBytes: Long,
    val durationMs:    Long,
    val widthPixels:   Int,
    val heightPixels:  Int,
    val frameRateFps:  Float,
    val containerMimeType: String,
    val codecMimeType: String,
    val rotationDegrees: Int,
)
