/*
 * Prepares a picked image for upload. It decodes the image and writes it to outputFile, then
 * repeatedly shrinks it while the file exceeds 5 MB. Next it applies the EXIF orientation read
 * from the source uri and rewrites the file. Every step shares the mutable bitmap, scale,
 * needsCompression and orientation fields, and each write replaces outputFile's whole contents, so
 * the last compress call decides the result. The shrink loop also stops once the coroutine scope
 * is cancelled, and the final bitmap is recycled before returning.
 */
package app.generation4

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL
import android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL
import android.media.ExifInterface.ORIENTATION_NORMAL
import android.media.ExifInterface.ORIENTATION_ROTATE_180
import android.media.ExifInterface.ORIENTATION_ROTATE_270
import android.media.ExifInterface.ORIENTATION_ROTATE_90
import android.media.ExifInterface.ORIENTATION_TRANSPOSE
import android.media.ExifInterface.ORIENTATION_TRANSVERSE
import android.media.ExifInterface.ORIENTATION_UNDEFINED
import android.net.Uri
import androidx.core.graphics.scale
import app.exif.ExifOrientationReader
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * mime, needsCompression, scale and orientation are starting values that invoke changes. scale is
 * the factor each oversized pass lowers by 0.05, and orientation is replaced whenever the uri can
 * be opened.
 */
class ImageCompressJob(private val resolver: ContentResolver, private val outputFile: File, private val mediaUploader: MediaUploader, private val uri: Uri, private var mime: String?, private var needsCompression: Boolean, private var scale: Float, private var orientation: Int) {
    /**
     * The current working image; scaling, reloading and rotating each replace it, and whichever
     * one is held at the end gets recycled.
     */
    private var bitmap : Bitmap? = null

    fun invoke(scope: CoroutineScope): Unit? {
        val result = mediaUploader.loadBitmapSafely(uri, null, sampleSize = 4)
        // checkNotNull throws IllegalStateException with this message when the pair holds no
        // bitmap, so later steps can assume a first image exists.
        bitmap = checkNotNull(result.first) { "Failed to load image" }
        outputFile.outputStream().buffered(8192).use {
            // The initial write uses quality 95; every later rewrite uses 100.
            mediaUploader.compressBitmap(bitmap, mime, it, 95)
        }
        // Shrink the bitmap step by step until the file is at most 5 MB, each pass sized from the
        // loaded image's dimensions so the scales don't compound
        val originalWidth = bitmap!!.width
        val originalHeight = bitmap!!.height
        // Example: with a starting scale of 1.0 and a 2000x1500 loaded bitmap, a 6 MB file gives
        // scale 0.95 and a 1900x1425 bitmap. Each further oversized pass subtracts another 0.05,
        // always measured against the original size.
        while (needsCompression && scale > 0.1f && scope.isActive) {
            val size = outputFile.length()
            // 5*1024*1024 is 5,242,880 bytes. A file at or below that clears needsCompression,
            // which ends the loop at its next check.
            if (size > 5*1024*1024) {
                scale -= 0.05f
                val scaledWidth = originalWidth.times(scale).roundToInt()
                val scaledHeight = originalHeight.times(scale).roundToInt()
                Timber.v("Scaling image to $scaledWidth x $scaledHeight with scale $scale")
                bitmap = try {
                    bitmap!!.scale(scaledWidth, scaledHeight)
                } catch (e: OutOfMemoryError) {
                    null
                }
                if (bitmap == null) {
                    // Reloads the file written last, at sampleSize 1. When the pair's second value
                    // is 1, the rewrite is skipped and the loop re-checks the unchanged file with
                    // a lower scale.
                    val result = mediaUploader.loadBitmapSafely(null, outputFile.path, sampleSize = 1)
                    bitmap = result.first
                    if (result.second == 1) {
                        continue
                    }
                }
                outputFile.outputStream().buffered(8192).use {
                    mediaUploader.compressBitmap(bitmap, mime, it, 100)
                }
            } else {
                needsCompression = false
            }
        }

        // Orientation is read from the original uri at this point. If openInputStream returns
        // null, the constructor's value is kept. readOrientation receives 0 as its argument.
        resolver.openInputStream(uri)?.use {
            orientation = ExifOrientationReader(it).readOrientation(0)
        }

        // Normal and undefined orientations skip both the transform and the extra rewrite.
        if (orientation != ORIENTATION_NORMAL && orientation != ORIENTATION_UNDEFINED) {
            val source = bitmap!!
            val matrix = Matrix()

            // Unknown orientation values keep the bitmap as it is
            val transformed = when (orientation) {
                ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.postScale(-1f, 1f)
                    true
                }
                ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                    true
                }
                ORIENTATION_FLIP_VERTICAL -> {
                    matrix.postScale(1f, -1f)
                    true
                }
                ORIENTATION_TRANSPOSE -> {
                    matrix.postScale(-1f, 1f)
                    matrix.postRotate(270f)
                    true
                }
                ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                    true
                }
                ORIENTATION_TRANSVERSE -> {
                    matrix.postScale(-1f, 1f)
                    matrix.postRotate(90f)
                    true
                }
                ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                    true
                }
                else -> false
            }

            bitmap = if (transformed) {
                try {
                    // filter=true smooths the resampled pixels. A 90 or 270 degree turn swaps the
                    // dimensions, so 1900x1425 becomes 1425x1900.
                    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                } catch (e: OutOfMemoryError) {
                    // On OOM the unrotated source is kept and still written to the file below.
                    Timber.e(e, "Failed to rotate bitmap due to OOM")
                    source
                }
            } else {
                source
            }

            outputFile.outputStream().buffered(8192).use {
                mediaUploader.compressBitmap(bitmap, mime, it, 100)
            }
        }
        // Frees the pixel memory of the final bitmap. The result is Unit, or null when no bitmap
        // is held.
        return bitmap?.recycle()
    }
}
