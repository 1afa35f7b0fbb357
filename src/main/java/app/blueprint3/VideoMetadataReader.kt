/*
 * Reads a video's size, duration, rotation and frame count for the GIF export (formerly a member of
 * the merged helper companion of ContentParams; its lines moved here unchanged).
 */
package app.blueprint3

import android.media.MediaMetadataRetriever
import android.os.Build
import app.gif.GifException
import app.gif.VideoInfo

/** The video metadata read that VideoGifConverter runs before it extracts frames. */
object VideoMetadataReader {
    @Throws(GifException::class)
    fun readVideoMetadata(retriever: MediaMetadataRetriever, trackFrameRate: Double?): VideoInfo {
        val extractMetadata = retriever.extractMetadata(18)
        val width = extractMetadata?.toIntOrNull()
        val extractMetadata2 = retriever.extractMetadata(19)
        val height = extractMetadata2?.toIntOrNull()
        val extractMetadata3 = retriever.extractMetadata(9)
        val duration = extractMetadata3?.toLongOrNull()
        // Missing or non-numeric width, height or duration values abort with GifException; the
        // rotation and frame count are optional.
        if (!(width != null && height != null && duration != null)) {
            throw GifException("Could not read the video's size or duration")
        }
        val extractMetadata4 = retriever.extractMetadata(24)
        // A rotation of 90 or 270 degrees swaps width and height
        val mod = (extractMetadata4?.toIntOrNull() ?: 0) % 180 != 0
        // The frame count is read only on API 28 and above; older devices report null.
        val frameCount = if (Build.VERSION.SDK_INT >= 28) {
            retriever.extractMetadata(32)?.toIntOrNull()
        } else {
            null
        }
        return VideoInfo(if (mod) height else width, if (mod) width else height, duration, frameCount, trackFrameRate)
    }
}
