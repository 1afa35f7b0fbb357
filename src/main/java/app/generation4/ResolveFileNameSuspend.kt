/*
 * Runs one of two suspend actions picked by caseId, using the Android context held by the
 * repository. Case 0 asks the repository to check an existing moderation result for uriString,
 * applies that result, and returns Unit. Any other caseId treats uriString as a content URI and
 * works out its display name, byte size and file extension. It then passes these to the
 * repository's video upload together with a stream opener, and wraps the returned url and id in a
 * SelectedGuidanceMedia.
 */
package app.generation4

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.model4.SelectedGuidanceMedia
import java.io.File

class ResolveFileNameSuspend(
    val repository: MediaUploader,
    val uriString: String,
    val caseId: Int,
) {

    /**
     * The return type is Any because the branches yield either Unit or SelectedGuidanceMedia, so a
     * caller has to cast according to the caseId it passed.
     */
    suspend operator fun invoke(): Any = when (caseId) {
        0 -> {
            val checkResult = repository.checkExistingModeration(uriString)
            repository.applyCheckResult(checkResult)
            Unit
        }
        else -> {
            val contentResolver = repository.context.contentResolver
            val contentUri = Uri.parse(uriString)
            var displayName: String? = null
            var sizeBytes: Long? = null
            contentResolver.query(
                contentUri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Column indexes follow the projection order, so 0 is DISPLAY_NAME and 1 is
                    // SIZE. A null, zero or negative size stays null, which marks the size as
                    // unknown rather than empty.
                    displayName = cursor.getString(0)
                    sizeBytes = cursor
                        .takeIf { column -> !column.isNull(1) }
                        ?.getLong(1)
                        ?.takeIf { it > 0L }
                }
            }
            // For file-scheme URIs the provider may report no size, so File.length is used
            // instead; it gives 0 for a file that does not exist.
            if (sizeBytes == null && contentUri.scheme == "file") {
                sizeBytes = contentUri.path?.let { File(it).length() }
            }
            // The name falls back from the provider's display name to the last path segment, and
            // then to "video".
            val fileName = displayName ?: contentUri.lastPathSegment ?: "video"
            val mimeType = contentResolver.getType(contentUri)
            val extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            // The file name's own extension wins over the one derived from the MIME type
            val extension =
                fileName.substringAfterLast('.', "").filterNot(Char::isWhitespace).substringBefore('(')
                    .takeIf { it.isNotEmpty() }
                    ?: extensionFromMimeType
                    ?: "mp4"
            // The stream is passed as a lambda so it opens only when the uploader calls it;
            // openInputStream may return null.
            val result = repository.processVideoUpload(
                contentExtension = extension,
                fileName = fileName,
                inputStreamProvider = { contentResolver.openInputStream(contentUri) },
                sizeBytes = sizeBytes,
            )
            SelectedGuidanceMedia(result.url, result.id, true, null)
        }
    }
}
