/*
 * Shrinks an image file toward a size limit and then corrects its orientation, all within one
 * compress call. The bitmap, scale, keepCompressing and exifOrientation fields change as it runs,
 * so a second call starts from the state the first left behind. Each write opens outputFile with a
 * new FileOutputStream, which replaces the previous encoding.
 */
package app.generation

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import app.core.util.MiscUtils2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Re-encodes the image at [uri] into [outputFile], scaling it down while the file
 * is larger than [MAX_FILE_SIZE_BYTES], then applies the image's EXIF orientation.
 */
class ImageCompressTask(

	private val contentResolver: ContentResolver,
	private val imageCodec: MediaUploader,
    private val outputFile: File,
    private var bitmap: Bitmap?,
    private val uri: Uri?,
    private var keepCompressing: Boolean,
    private var scale: Float,
    private var exifOrientation: Int,
    private val mimeType: String?) {

    suspend fun compress(coroutineScope: CoroutineScope
    ): Unit? {
        // The first element of the returned pair is the decoded bitmap, and a null there throws
        // IllegalStateException before anything is written.
        val bitmapResult = imageCodec.loadBitmapSafely(uri, inputPath = null, maxSubsampleRetries = 4)
        bitmap = bitmapResult.first ?: throw IllegalStateException("Failed to load image")

        // First pass: encode at quality 95.
        val stream = MiscUtils2.traceFileOutput(FileOutputStream(outputFile), outputFile)
        BufferedOutputStream(stream, 8192).use { output ->
            imageCodec.compressBitmap(bitmap, mimeType, output, quality = 95)
        }

        // If the compressed file is still too large, scale down and re-encode
        // until it fits or we reach a minimum size.
        val originalWidth = bitmap!!.width
        val originalHeight = bitmap!!.height
        // Each pass lowers scale by 0.05 from its constructor value, so from 1.0 the first shrink
        // targets 0.95. The loop also ends once scale is 0.1 or less or the scope is cancelled,
        // and the last written file stays in place.
        while (keepCompressing && scale > 0.1f && coroutineScope.isActive) {
            if (outputFile.length() > MAX_FILE_SIZE_BYTES) {
                scale -= 0.05f
                // Sizes come from the first decoded dimensions, not the previous pass, so a
                // 4000x3000 image at scale 0.9 becomes 3600x2700.
                val targetWidth = (originalWidth * scale).roundToInt()
                val targetHeight = (originalHeight * scale).roundToInt()
                Timber.v("Scaling image to $targetWidth x $targetHeight with scale $scale")

                // The scaled bitmap replaces the current one; each pass sizes it from the original
                // dimensions.
                bitmap = try {
                    Bitmap.createScaledBitmap(bitmap!!, targetWidth, targetHeight, true)
                } catch (e: OutOfMemoryError) {
                    null
                }
                // When scaling runs out of memory, the written outputFile is decoded again with
                // one subsample retry. A second value of 1 skips this pass's write and returns to
                // the size check.
                if (bitmap == null) {
                    val fallbackResult = imageCodec.loadBitmapSafely(
                        inputUri = null,
                        inputPath = outputFile.path,
                        maxSubsampleRetries = 1
                    )
                    bitmap = fallbackResult.first
                    if (fallbackResult.second == 1) continue
                }

                val retryStream = MiscUtils2.traceFileOutput(FileOutputStream(outputFile), outputFile)
                BufferedOutputStream(retryStream, 8192).use { output ->
                    imageCodec.compressBitmap(bitmap, mimeType, output, quality = 100)
                }
            } else {
                // The file now fits under the limit, so clearing the flag ends the loop on its
                // next check.
                keepCompressing = false
            }
        }

        // Read EXIF orientation and rotate the bitmap if necessary.
        contentResolver.openInputStream(uri!!)?.use { inputStream ->
            exifOrientation = md.g_2(inputStream).c(0)
        }

        // Orientations 0 and 1 leave the file as it was encoded. Any other value, even one outside
        // 2 to 8, leads to one more write at quality 100.
        if (exifOrientation != 1 && exifOrientation != 0) {
            val matrix = Matrix()
            var transformApplied = true
            // Values follow the EXIF orientation tag: 2 and 4 mirror, 3, 6 and 8 rotate, and 5 and
            // 7 mirror horizontally before rotating.
            when (exifOrientation) {
                2 -> matrix.postScale(-1f, 1f)
                3 -> matrix.postRotate(180f)
                4 -> matrix.postScale(1f, -1f)
                5 -> { matrix.postScale(-1f, 1f); matrix.postRotate(270f) }
                6 -> matrix.postRotate(90f)
                7 -> { matrix.postScale(-1f, 1f); matrix.postRotate(90f) }
                8 -> matrix.postRotate(270f)
                else -> transformApplied = false
            }

            bitmap = if (transformApplied) {
                try {
                    // If rotating runs out of memory, the unrotated bitmap is kept and still
                    // written below.
                    Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, matrix, true)
                } catch (e: OutOfMemoryError) {
                    Timber.e(e, "Failed to rotate bitmap due to OOM")
                    bitmap
                }
            } else {
                bitmap
            }

            val rotateStream = MiscUtils2.traceFileOutput(FileOutputStream(outputFile), outputFile)
            BufferedOutputStream(rotateStream, 8192).use { output ->
                imageCodec.compressBitmap(bitmap, mimeType, output, quality = 100)
            }
        }

        // Returns Unit after recycling, or null when no bitmap is held at the end.
        return bitmap?.recycle()
    }

    private companion object {
        // 5 MiB
        const val MAX_FILE_SIZE_BYTES = 5242880L
    }
}
