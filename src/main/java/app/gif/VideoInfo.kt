package app.gif

data class VideoInfo(
    val width: Int,
    val height: Int,
    val durationMs: Long,
    val frameCount: Int?,
    val trackFrameRate: Double?,
) {

    // Falls back to the rate derived from frame count and duration when the track has none.
    fun computeTrackFrameRate(): Double? {
        if (trackFrameRate != null)
            return trackFrameRate

        // Example: 300 frames over 10000 ms gives 30.0 fps; a zero or missing count or duration
        // gives null.
        return frameCount?.toDouble()
            ?.takeIf { it > 0 && durationMs > 0 }
            ?.let { it * 1000.0 / durationMs }
    }
}
