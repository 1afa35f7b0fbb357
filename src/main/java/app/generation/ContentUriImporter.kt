/*
 * Imports an image that a content URI or web URL points to and returns it as
 * SelectedGuidanceMedia. A web URL is first saved locally through Fetcher, and the content
 * resolver then supplies the display name, size and MIME type. An extension is derived and forced
 * to JPEG when it does not map to a supported image type. FileImportJob, running in the caller's
 * scope, copies the content into a cache temp file, which is then passed to
 * repository.moderateImage. importUri cleans up the temp file whether the import succeeds, fails
 * or is cancelled, and only then rethrows any error.
 */
package app.generation

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Patterns
import android.webkit.MimeTypeMap
import app.base.SuspendTask
import app.braze.util.FileOperation
import app.config.ImageFormat
import app.config.MimeUtils
import app.domain.models.SelectedGuidanceMedia
import app.fetch.Fetcher
import app.pritazo.MediaSaveContinuation
import app.suspend.FileImportJob
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ContentUriImporter(
    private val repository: MediaUploader,
    private val uriString: String,
) {
    /**
     * This is set as soon as importFile creates the temp file, and stays null if importFile fails
     * before that point, so the cleanup step has nothing to do.
     */
    private var tempFile: File? = null

    suspend fun importUri(scope: CoroutineScope): SelectedGuidanceMedia {
        var importedMedia: SelectedGuidanceMedia? = null
        var importError: Throwable? = null

        try {
            importedMedia = importFile(scope)
        } catch (error: Throwable) {
            // Catching Throwable also keeps CancellationException, so it is rethrown after cleanup
            // instead of skipping it.
            importError = error
        } finally {
            // The temporary file is cleaned up even when the coroutine is cancelled.
            tempFile?.let { file -> withContext(NonCancellable, SuspendTask(file)) }
        }

        // The rethrow happens only after the finally block has finished.
        importError?.let { throw it }
        // importedMedia is non-null whenever no error was caught, because importFile returns a
        // non-null value.
        return requireNotNull(importedMedia)
    }

    private suspend fun importFile(scope: CoroutineScope): SelectedGuidanceMedia {
        val contentResolver: ContentResolver = repository.context.contentResolver
        // Ref holders let FileImportJob read and update these values, and contentUri is replaced
        // by the saved local URI for web URLs.
        val contentUri = Ref.ObjectRef<Uri>()
        contentUri.element = Uri.parse(uriString)
        // The whole string must match, not just a prefix, for the network save to run.
        val isWebUrl = Patterns.WEB_URL.matcher(uriString).matches()
        var displayName: String? = null
        val mimeType = Ref.ObjectRef<String?>()
        var fileSize: Long? = null

        val eitherContentOrWebUri =
            repository.mediaStoreRepository
        if (isWebUrl) {
            contentUri.element =
                Fetcher.runOn(
                    eitherContentOrWebUri.dispatcher,
                    MediaSaveContinuation(
                        url = uriString,
                        fileUtils = eitherContentOrWebUri,
                        shouldSaveToCache = true,
                    ),
                )
        }
        // Only the first row is read, so if the query returns null or no rows, displayName and
        // fileSize stay null.
        contentResolver.query(contentUri.element, arrayOf("_display_name", "_size"), null, null, null)?.use { cursor ->
            val displayNameColumn = cursor.getColumnIndex("_display_name")
            val sizeColumn = cursor.getColumnIndex("_size")
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(displayNameColumn)
                // A null size column stays null, so the descriptor fallback below runs.
                fileSize = if (cursor.isNull(sizeColumn)) null else cursor.getLong(sizeColumn)
            }
        }

        val resolvedMimeType = contentResolver.getType(contentUri.element)
        // The provider's type wins, and the URL-based guess is used only when the provider reports
        // none.
        mimeType.element = resolvedMimeType ?: MimeUtils.getMimeTypeFromUrl(uriString)

        val sourceName = displayName ?: contentUri.element.lastPathSegment
        // For example, "photo.final.png" gives "photo.final", and a name without a dot is kept
        // whole.
        val baseFileName = sourceName?.substringBeforeLast('.')

        // The MIME type is tried first, then the text after the last dot of the name or path
        // segment, which is empty when there is no dot; for example, "image/png" gives "png".
        var extractedExtension: String? =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.element)
                ?: if (displayName != null) {
                    displayName.substringAfterLast('.', "")
                } else {
                    contentUri.element.lastPathSegment?.substringAfterLast('.', "")
                }

        // Whitespace and everything from '(' onward are removed, so "jp g(1)" becomes "jpg".
        extractedExtension =
            extractedExtension?.let { value ->
                value.filterNot { it.isWhitespace() }.substringBefore('(')
            }

        val safeExtension = extractedExtension.orEmpty()

        val isSupportedImage =
            ImageFormat.isSupportedMimeType(
                MimeUtils.getMimeTypeFromExtension(safeExtension),
            )

        // Any extension that does not map to a supported type, including an empty one, switches
        // both the MIME type and the extension to JPEG.
        if (!isSupportedImage) {
            mimeType.element = ImageFormat.JPEG.rawValue
            extractedExtension = "jpg"
        }

        if (fileSize == null) {
            // Fall back to the descriptor's stat size when the provider reports no size.
            val uri = contentUri.element
            var descriptor: ParcelFileDescriptor? = null
            fileSize =
                try {
                    descriptor = repository.context.contentResolver.openFileDescriptor(uri, "r")
                    // A null descriptor or any exception yields 0, so fileSize is never null after
                    // this block.
                    descriptor?.statSize ?: 0L
                } catch (error: Exception) {
                    0L
                } finally {
                    // A failure to close is only logged, so it cannot replace the size already
                    // computed.
                    try {
                        descriptor?.close()
                    } catch (error: Exception) {
                        Timber.Forest.j(error, "Failed to close file descriptor")
                    }
                }
        }

        val scale = Ref.FloatRef()
        scale.element = 1.0f

        val exifOrientation = Ref.IntRef()

        val bitmap = Ref.ObjectRef<Bitmap?>()

        // The file is recorded in tempFile right after it is created, so importUri's cleanup
        // covers it even if a later step throws.
        val temporaryFile =
            File.createTempFile(
                "temp_ig_",
                ".$extractedExtension",
                repository.context.cacheDir,
            ).also { tempFile = it }

        val canImageBePreprocessed = Ref.BooleanRef()
        canImageBePreprocessed.element = true

        // Copies the content into the temporary file and fills in scale, orientation, bitmap and MIME type.
        scope.async(
            block =
                FileImportJob(
                    contentResolver,
                    repository,
                    temporaryFile,
                    canImageBePreprocessed,
                    scale,
                    exifOrientation,
                    bitmap,
                    contentUri,
                    mimeType,
                ),
        ).await()

        val MAX_FILE_SIZE = 5 * 1024 * 1024
        val TARGET_FILE_SIZE = 1024 * 1024
        val COMPRESSION_FACTOR = 0.05f

        val finalFile = temporaryFile

        // The size is clamped to at least 1 byte and is used only by the log lines below.
        val fileSizeBytes = maxOf(finalFile.length(), 1L).toDouble()

        Timber.Forest.a(
            "Final image size: " + (fileSizeBytes / TARGET_FILE_SIZE) + "MB, scale: " + scale.element +
                ", size: " + bitmap.element?.width + "x" + bitmap.element?.height,
        )
        Timber.Forest.i(
            "Extension = " + extractedExtension + ", MIME type = " + mimeType.element + ", original size = " + fileSize + ", final size = " + fileSizeBytes + ", orientation = " + exifOrientation.element,
        )

        // contentLength is null when the copied file is empty.
        val uploadedImage =
            repository.moderateImage(
                extension = extractedExtension.orEmpty(),
                fileName = baseFileName.orEmpty(),
                data = FileOperation(finalFile),
                contentLength = finalFile.length().takeIf { it > 0L },
            )

        // The fixed true and null arguments are the same for every import made through this path.
        return SelectedGuidanceMedia(
            uploadedImage.url,
            uploadedImage.id,
            true,
            null,
        )
    }
}
