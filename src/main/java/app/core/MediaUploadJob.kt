/*
 * Does one of two media tasks chosen by kind. Kind 0 polls moderation for an existing image and
 * checks the result. Any other kind uploads a video from a URI and returns it as
 * SelectedGuidanceMedia. The upload derives the name, size and extension, each with fallbacks,
 * before calling uploadVideo.
 */
package app.core

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.model3.SelectedGuidanceMedia
import java.io.File

class MediaUploadJob(
    private val kind: Int,
    private val service: MediaUploader,
    private val uriString: String,
) {
    suspend fun run(): Any? = if (kind == 0) {
        MediaUploader.checkModerationResult(MediaUploader.pollExistingImageModeration(service, uriString))
        Unit
    } else {
        val contentResolver = service.context.contentResolver
        val uri = Uri.parse(uriString)
        val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
        var displayName: String? = null
        var fileSize: Long? = null
        // use closes the cursor. Only the first row is read, and its columns follow the
        // projection: 0 is the name and 1 is the size.
        cursor?.use { c ->
            val flag = c.moveToFirst()
            if (flag) {
                displayName = c.getString(0)
                val size = if (c.isNull(1)) null else c.getLong(1)
                // A size of zero or less becomes null and counts as unknown.
                fileSize = size?.takeIf { it > 0L }
            }
        }
        // Only file URIs can fall back to File.length(), which gives 0 for a missing file.
        if (fileSize == null && uri.scheme == "file") {
            val path = uri.path
            fileSize = path?.let { File(it).length() }
        }
        val name = displayName ?: uri.lastPathSegment ?: "video"
        val type = contentResolver.getType(uri)
        val extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        val afterDot = name.substringAfterLast('.', "")
        val builder = StringBuilder()
        // Strips whitespace from the text after the last dot, so "clip.mp 4 (1)" gives "mp4(1)".
        for (i in 0..<afterDot.length) {
            val ch = afterDot[i]
            val flag = ch.isWhitespace()
            if (!flag) {
                builder.append(ch)
            }
        }
        // Cutting at '(' turns "mp4(1)" into "mp4". A name with no dot gives empty text, which
        // falls back to the MIME extension and then to "mp4".
        val cleanedExtension = builder.toString().substringBefore('(').ifEmpty { null }
        val extension = cleanedExtension ?: extensionFromMimeType ?: "mp4"
        val streamProvider = ContentStreamProvider(contentResolver, uri)
        val result = MediaUploader.uploadVideo(service, extension, name, streamProvider, fileSize)
        SelectedGuidanceMedia(result.url, result.id, true, null)
    }
}
