/*
 * Reads video details with Android's MediaExtractor and groups sample indices into clusters.
 * groupFrameIndices walks the list once, and readFrameRate opens the URI through the held context,
 * takes the first video track and returns its declared frame rate or null.
 */
package app.gif

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher

class VideoTools(
    val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    fun groupFrameIndices(samples: List<Int>): List<List<Int>> {
        val clusters = ArrayList<MutableList<Int>>()
        for (index in samples) {
            val currentCluster = clusters.lastOrNull()
            // A gap of 4 or more from the cluster's last index starts a new cluster, so [1, 2, 5,
            // 9] gives [[1, 2, 5], [9]] because 5-2=3 and 9-5=4.
            val shouldStartNewCluster =
                currentCluster == null || (index - currentCluster.last()) >= 4

            if (shouldStartNewCluster) {
                clusters.add(mutableListOf(index))
            } else {
                currentCluster.add(index)
            }
        }
        return clusters
    }

    fun readFrameRate(uri: Uri): Double? {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(context, uri, null)
            val formats = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
            val videoFormat = formats.firstOrNull { format ->
                val mime = format.getString(MediaFormat.KEY_MIME)
                mime != null && mime.startsWith("video/")
            } ?: return null
            if (!videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                return null
            }
            // The rate can be stored as an integer or a float, so the integer read is tried first
            // and the float read is used if it throws.
            val value = try {
                videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE).toDouble()
            } catch (e: Throwable) {
                videoFormat.getFloat(MediaFormat.KEY_FRAME_RATE).toDouble()
            }
            if (value > 0.0) value else null
        } catch (e: Throwable) {
            null
        } finally {
            extractor.release()
        }
    }
}
