/*
 * Checks the moderation status of an uploaded image, and uploads a local video URI as guidance
 * media. For the video, it asks the content resolver for the display name and size, and falls back
 * to the file on disk for file URIs. It then picks an extension and passes awaitVideoUpload a
 * lambda that reads the bytes only when called.
 */
package app.generation

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.domain.models.SelectedGuidanceMedia
import java.io.File

suspend fun MediaUploader.checkImageModerationStatus(mediaId: String) {
    val status = checkImageModeration(mediaId)
    checkModerationStatus(status)
}

suspend fun MediaUploader.loadVideoMedia(uri: String): SelectedGuidanceMedia {
    val resolver = context.contentResolver
    val parsedUri = Uri.parse(uri)

    var fileName: String? = null
    var fileSize: Long? = null

    val cursor = resolver.query(
        parsedUri,
        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
        null, null, null
    )

    cursor?.use { c ->
        if (c.moveToFirst()) {
            val displayName = c.getString(0)
            fileName = displayName
            // A size of zero or less counts as unknown, so fileSize stays null.
            val size = if (c.isNull(1)) null else c.getLong(1)
            if (size != null && size > 0) {
                fileSize = size
            }
        }
    }

    // Only file-scheme URIs get a size from disk, so other URIs can upload with a null size.
    if (fileSize == null && parsedUri.scheme == "file") {
        fileSize = parsedUri.path?.let { File(it).length() }
    }

    val displayName = fileName ?: parsedUri.lastPathSegment ?: "video"

    val mime = resolver.getType(parsedUri)
    var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)

    // Extension from the display name, without whitespace and copy suffixes such as "(1)"
    val cleanName = displayName.substringAfterLast('.', "")
        .filterNot { it.isWhitespace() }
        .substringBefore('(')

    // An extension taken from the name wins over the MIME one; for example, "clip.mp4 (1)" becomes
    // "mp4(1)", then "mp4".
    if (cleanName.isNotEmpty()) {
        extension = cleanName
    }

    // The fallback "mp4" applies only when neither the name nor the MIME type gave an extension.
    extension = extension ?: "mp4"

    val result = awaitVideoUpload(
        extension = extension,
        fileName = displayName,
        readBytes = { resolver.openInputStream(parsedUri)?.use { it.readBytes() } },
        fileSize = fileSize
    )

    return SelectedGuidanceMedia(result.url, result.id, true, null)
}
