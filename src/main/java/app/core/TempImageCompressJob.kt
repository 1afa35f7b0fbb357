/*
 * The step of the image upload that writes the picked image into the upload's temporary file:
 * decodes it, re-encodes it, scales it down while the file is over 5 MB, then turns it as its
 * EXIF orientation says. UriFileCopier launches it and reads the shared refs after it ends.
 */
package app.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Writes the image at [uri] into [outputFile] in the format [mimeType] names, through [owner]'s
 * bitmap helpers. While [needsCompression] holds and the file is over 5 MB, [scale] drops by 0.05
 * (to no less than 0.1) and the bitmap is scaled and written again at quality 100 (the first
 * write is at 95). [orientation] gets the EXIF orientation and [bitmap] the last bitmap, which is
 * recycled at the end. Formerly the merged lambda class UriFileCopier launched as ResultState;
 * [continuation] is not read.
 */
class TempImageCompressJob(
    private val contentResolver: ContentResolver,
    private val outputFile: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val needsCompression: Ref.BooleanRef,
    private val scale: Ref.FloatRef,
    private val orientation: Ref.IntRef,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val uri: Ref.ObjectRef<Uri>,
    private val mimeType: Ref.ObjectRef<String?>,
    private val owner: MediaUploader,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An image that cannot be decoded fails the upload here, before anything is written.
        val loaded = owner.loadBitmapSafely(uri.element, "")
        bitmap.element = checkNotNull(loaded.first) { "Failed to load image" }
        write(95)

        // Each pass sizes the bitmap from the loaded image's dimensions, so the scales don't compound.
        val originalWidth = bitmap.element!!.width
        val originalHeight = bitmap.element!!.height
        while (needsCompression.element && scale.element > 0.1f && scope.isActive) {
            if (outputFile.length() > MAX_FILE_SIZE_BYTES) {
                scale.element -= 0.05f
                val current = bitmap.element!!
                val width = (originalWidth * scale.element).roundToInt()
                val height = (originalHeight * scale.element).roundToInt()
                Timber.v("Scaling image to $width x $height with scale ${scale.element}")
                bitmap.element = try {
                    Bitmap.createScaledBitmap(current, width, height, true)
                } catch (e: OutOfMemoryError) {
                    null
                }
                // Out of memory: the last written file is decoded again; a full-size decode
                // (sample size 1) skips this write and tries a smaller scale.
                if (bitmap.element == null) {
                    val reloaded = owner.loadBitmapSafely(null, outputFile.path)
                    bitmap.element = reloaded.first
                    if (reloaded.second == 1) continue
                }
                write(100)
            } else {
                needsCompression.element = false
            }
        }

        // The orientation is read from the picked image, not from the file written above.
        contentResolver.openInputStream(uri.element)?.use {
            orientation.element = ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        }
        if (orientation.element != ExifInterface.ORIENTATION_NORMAL && orientation.element != ExifInterface.ORIENTATION_UNDEFINED) {
            val matrix = Matrix()
            val transformed = when (orientation.element) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> { matrix.postScale(-1f, 1f); true }
                ExifInterface.ORIENTATION_ROTATE_180 -> { matrix.postRotate(180f); true }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> { matrix.postScale(1f, -1f); true }
                ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.postScale(-1f, 1f); matrix.postRotate(270f); true }
                ExifInterface.ORIENTATION_ROTATE_90 -> { matrix.postRotate(90f); true }
                ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.postScale(-1f, 1f); matrix.postRotate(90f); true }
                ExifInterface.ORIENTATION_ROTATE_270 -> { matrix.postRotate(270f); true }
                else -> false
            }
            val source = bitmap.element
            if (transformed && source != null) {
                bitmap.element = try {
                    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                } catch (e: OutOfMemoryError) {
                    // The unturned bitmap is still written below.
                    Timber.e(e, "Failed to rotate bitmap due to OOM")
                    source
                }
            }
            write(100)
        }
        bitmap.element?.recycle()
    }

    /** Encodes the current bitmap into [outputFile] at [quality], replacing what it held. */
    private fun write(quality: Int) {
        outputFile.outputStream().buffered(8192).use {
            owner.compressBitmap(bitmap.element, mimeType.element.orEmpty(), it, quality)
        }
    }

    private companion object {
        /** 5 MB: 5 * 1024 * 1024 bytes. */
        const val MAX_FILE_SIZE_BYTES = 5L * 1024 * 1024
    }
}
