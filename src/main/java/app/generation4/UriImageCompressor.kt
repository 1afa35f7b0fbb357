/*
 * Turns a web URL or content URI into an uploaded guidance image. A remote URL is first saved
 * through the media store repository. The name, size and MIME type of the resulting URI are then
 * looked up, and a supported extension is chosen. decodeAndCompress writes the image into a cache
 * temp file, and that file is passed to moderateInitImage. The temp file is deleted in a
 * non-cancellable block, even when compression or upload throws.
 */
package app.generation4

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.model2.ImageFormat
import app.model2.MimeTypes
import app.model4.SelectedGuidanceMedia
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Copies the image at [urlOrUri] (saving web URLs locally first) into a temporary file, decodes and
 * re-encodes it there, and uploads the result through [MediaUploader.moderateInitImage].
 */
private class UriImageCompressor(private val owner: MediaUploader, private val urlOrUri: String) {
    /**
     * Declared on CoroutineScope so the compression step runs as a child async in the caller's
     * scope; await rethrows any failure from it.
     */
    suspend fun CoroutineScope.compress(): SelectedGuidanceMedia {
        val contentResolver = owner.context.contentResolver

        var uri = Uri.parse(urlOrUri)
        // Only strings that match the platform web-URL pattern are downloaded; anything else is
        // used directly as a parsed URI.
        val isRemote = android.util.Patterns.WEB_URL.matcher(urlOrUri).matches()
        var fileName: String? = null
        var fileSize: Long? = null
        var mimeType: String?

        if (isRemote) {
            uri =
                withContext(owner.mediaStoreRepository.dispatcher) {
                    owner.mediaStoreRepository.saveImage(urlOrUri, isPrivate = true, waitTillSaved = true)
                }
        }
        contentResolver
            .query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
            )
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // Name and size stay null when the provider returns no cursor or no row, and a
                // null SIZE column also leaves fileSize null for the descriptor fallback below.
                if (cursor.moveToFirst()) {
                    fileName = cursor.getString(nameIndex)
                    fileSize = if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)
                }
            }
        mimeType = contentResolver.getType(uri) ?: MimeTypes.fromUrl(urlOrUri)
        val baseName =
            fileName?.substringBeforeLast('.') ?: uri.lastPathSegment?.substringBeforeLast('.')
        val mimeTypeMap = MimeTypeMap.getSingleton()
        var fileExtension = mimeTypeMap.getExtensionFromMimeType(mimeType)
        // When the MIME type maps to no extension, the text after the last dot of the display name
        // is used, or else of the last path segment; for example, "photo.heic" gives "heic", and a
        // name without a dot gives "".
        if (fileExtension == null) {
            fileExtension =
                fileName?.substringAfterLast('.', "")
                    ?: uri.lastPathSegment?.substringAfterLast('.', "")
        }
        // Drops whitespace and everything from '(' onward, so "jpg (1)" becomes "jpg".
        fileExtension = fileExtension?.filterNot { it.isWhitespace() }?.substringBefore('(')
        val extensionMimeType = MimeTypes.fromExtension(fileExtension ?: "")
        // Unsupported formats are re-encoded as JPEG
        if (!ImageFormat.isSupported(extensionMimeType)) {
            mimeType = ImageFormat.JPEG.rawValue
            fileExtension = "jpg"
        }
        // Falls back to the descriptor's statSize; a missing descriptor or any exception gives 0,
        // and errors while closing are only logged.
        if (fileSize == null) {
            fileSize = try {
                // Try to get the file size using a ParcelFileDescriptor
                var pfd: ParcelFileDescriptor? = null
                try {
                    pfd = owner.context.contentResolver.openFileDescriptor(uri, "r")
                    pfd?.statSize ?: 0L
                } finally {
                    try {
                        pfd?.close()
                    } catch (e: Exception) {
                        Timber.j(e, "Failed to close file descriptor")
                    }
                }
            } catch (e: Exception) {
                0L
            }
        }
        val maxFileSizeBytes = 5 * (1024 * 1024)
        val tolerance = 0.05f
        val maxQuality = 1
        val bufferSize = 1024 * 1024
        var scale = 1.0f
        var orientation = 0
        var bitmap: Bitmap? = null
        var needDecompress = true
        // The suffix uses the chosen extension, so a null extension gives ".null".
        val accordianFile = File.createTempFile("temp_ig_", ".${fileExtension}", owner.context.cacheDir)
        try {
            val compressionPool: Deferred<Unit> =
                async {
                    decodeAndCompress(
                        contentResolver,
                        accordianFile,
                        needDecompress,
                        scale,
                        orientation,
                        bitmap,
                        uri,
                        mimeType,
                        owner,
                    )
                }

            // Suspends until the temp file is written; if it throws, the upload is skipped, but
            // the finally block still deletes the file.
            compressionPool.await()

            // Clamped to at least 1 byte; dividing by bufferSize (1,048,576) logs MiB, so
            // 2,097,152 bytes logs 2.0.
            val accordianFileLength = accordianFile.length().coerceAtLeast(1).toDouble()
            Timber.a(
                "Final image size: ${accordianFileLength / bufferSize}MB, scale: $scale, size: ${bitmap?.width}x${bitmap?.height}",
            )
            Timber.i(
                "Extension = $fileExtension, MIME type = $mimeType, original size = $fileSize, final size = $accordianFileLength, orientation = $orientation",
            )
            // The lambda opens a fresh stream on each call, and takeIf passes null instead of 0
            // for an empty file.
            val response =
                owner.moderateInitImage(
                    fileExtension ?: "",
                    baseName ?: "",
                    { accordianFile.inputStream() },
                    accordianFile.length().takeIf { it > 0 },
                )

            return SelectedGuidanceMedia(response.url, response.id, true, null)
        } finally {
            // NonCancellable keeps the cleanup from being skipped when the surrounding job is
            // already cancelled.
            withContext(NonCancellable) {
                accordianFile.delete()
            }
        }
    }
}
