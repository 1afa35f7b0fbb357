package app.media

/**
 * Metadata of a video file.
 */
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
