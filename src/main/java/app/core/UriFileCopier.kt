/*
 * Turns a URI string into an uploaded image. A web URL is first saved through the media store
 * repository on the uploader's IO dispatcher, and the content resolver then supplies the display
 * name, size and MIME type. A base name and an extension are derived from those, and unsupported
 * types fall back to JPEG. A launched ResultState job gets the cache temp file and the shared refs
 * for scale, the int logged as orientation, and the bitmap, which are read only after join. The
 * temp file is then uploaded for moderation, and the finally block always hands it to a
 * non-cancellable DeleteFileTask.
 */
package app.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Patterns
import android.webkit.MimeTypeMap
import config.ImageFormat
import app.mediatype.MediaTypes as MimeTypes
import app.core.FileStreamProvider as FileContent
import app.core.TempImageCompressJob as ResultState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.RemoteImageCacheTask as RemoteImageTask
import java.io.File
import app.tasks.DeleteFileTask
import timber.log.Timber
import app.model3.SelectedGuidanceMedia as UploadItem
import config.ImageFormatCompanion

class UriFileCopier(private val owner: MediaUploader, private val uriString: String) {

    /**
     * Returns an UploadItem built from the moderation upload's url and id. Failures from the
     * query, temp file creation or upload propagate, but once the temp file exists the finally
     * block still runs.
     */
    suspend fun copy(scope: CoroutineScope): UploadItem {
        val contentResolver: ContentResolver = this.owner.context.getContentResolver()
        // Kept in an ObjectRef because ResultState receives the ref itself and reads the URI,
        // which may have been replaced.
        val uri = Ref.ObjectRef<Uri>()
        uri.element = Uri.parse(this.uriString)
        // Only strings that match the web URL pattern are fetched remotely; any other string, such
        // as a content URI, is used as parsed.
        if (Patterns.WEB_URL.matcher(this.uriString).matches()) {
            val url = this.uriString
            val mediaStoreRepository = this.owner.mediaStoreRepository
            uri.element = withContext(this.owner.ioDispatcher, RemoteImageTask(2, url, mediaStoreRepository, null, true))
        }

        var displayName: String? = null
        var length: Long? = null
        // A null cursor or an empty result leaves both name and size null, and the later fallbacks
        // cover that.
        contentResolver.query(uri.element, arrayOf("_display_name", "_size"), null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex("_display_name")
            val columnIndex2 = cursor.getColumnIndex("_size")
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(columnIndex)
                // A NULL size column keeps length null, so the file descriptor's stat size is used
                // below.
                length = if (cursor.isNull(columnIndex2)) null else cursor.getLong(columnIndex2)
            }
        }
        val str2 = contentResolver.getType(uri.element)
        val imageMimeType = Ref.ObjectRef<String?>()
        // The resolver's type wins; the lookup from the raw string is only a fallback.
        imageMimeType.element = str2 ?: MimeTypes.fromUrl(this.uriString)
        val name = displayName
        // Base name without its last extension, e.g. "photo.final.png" gives "photo.final";
        // without a display name the last path segment is used.
        val strE1 = if (name != null) {
            name.substringBeforeLast('.')
        } else {
            val lastPathSegment = uri.element.getLastPathSegment()
            if (lastPathSegment != null) lastPathSegment.substringBeforeLast('.') else null
        }
        // substringAfterLast returns "" rather than null when there is no dot, so the path segment
        // is consulted only when there is no display name.
        var strE12 = MimeTypeMap.getSingleton().getExtensionFromMimeType(imageMimeType.element)
        if (strE12 == null) {
            strE12 = if (name != null) name.substringAfterLast('.', "") else null
            if (strE12 == null) {
                val lastPathSegment2 = uri.element.getLastPathSegment()
                strE12 = if (lastPathSegment2 != null) lastPathSegment2.substringAfterLast('.', "") else null
            }
        }
        // Whitespace characters are dropped, and everything from the first '(' on is cut, e.g.
        // "png (2)" becomes "png".
        if (strE12 != null) {
            val sb = StringBuilder()
            for (i in strE12) {
                if (!i.isWhitespace()) {
                    sb.append(i)
                }
            }
            val string = sb.toString()
            strE12 = string.substringBefore('(')
        }
        var strE13 = strE12
        // Unsupported image types are treated as JPEG
        if (!ImageFormatCompanion.isSupportedMimeType(MimeTypes.fromExtension(strE13 ?: ""))) {
            imageMimeType.element = ImageFormat.JPEG.rawValue
            strE13 = "jpg"
        }
        var lengthBytes = length
        // Falls back to the descriptor's stat size, or 0 when opening throws or returns null.
        if (lengthBytes == null) {
            val context = this.owner.context
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri.element, "r")
                val statSize = parcelFileDescriptor?.getStatSize() ?: 0L
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close()
                    } catch (e: Exception) {
                        Timber.w(e, "Failed to close file descriptor")
                    }
                }
                lengthBytes = statSize
            } catch (e2: Exception) {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close()
                    } catch (e3: Exception) {
                        Timber.w(e3, "Failed to close file descriptor")
                    }
                }
                lengthBytes = 0L
            } catch (th: Throwable) {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close()
                    } catch (e4: Exception) {
                        Timber.w(e4, "Failed to close file descriptor")
                    }
                }
                // Non-Exception throwables are rethrown after the descriptor is closed.
                throw th
            }
        }
        // Shared with the copy job and read back after it finishes
        val scaleFactor = Ref.FloatRef()
        // Stays 1.0 if the job never sets it.
        scaleFactor.element = 1.0f
        val file = Ref.IntRef()
        val bitmap = Ref.ObjectRef<Bitmap?>()
        val temporaryImageFile = File.createTempFile("temp_ig_", ".$strE13", this.owner.context.getCacheDir())
        try {
            val deferredLaunch = scope.launch(block = ResultState(contentResolver, temporaryImageFile, null, Ref.BooleanRef().apply { element = true }, scaleFactor, file, bitmap, uri, imageMimeType, this.owner))
            // join waits for the job, so the refs and the file length are read only after it
            // completes.
            deferredLaunch.join()
            var length2 = temporaryImageFile.length()
            // Clamped to at least 1 byte for the logged size only; the upload below uses the real
            // length.
            if (length2 < 1) {
                length2 = 1
            }
            // bytes to megabytes
            val j = length2.toDouble() / 1048576
            Timber.d("Final image size: ${j}MB, scale: ${scaleFactor.element}, size: ${bitmap.element?.getWidth()}x${bitmap.element?.getHeight()}")
            Timber.i("Extension = ${strE13}, MIME type = ${imageMimeType.element}, original size = ${lengthBytes}, final size = ${length2.toDouble()}, orientation = ${file.element}")
            // A zero-length file sends null as the size, and a missing extension or base name is
            // sent as "".
            val uploadedImageInfo = this.owner.uploadImageForModeration(strE13 ?: "", strE1 ?: "", FileContent(temporaryImageFile, 8), temporaryImageFile.length().takeIf { it > 0L })
            return UploadItem(uploadedImageInfo.url, uploadedImageInfo.id, true, null)
        } finally {
            // NonCancellable lets this cleanup run even when the calling coroutine has been
            // cancelled.
            withContext(NonCancellable, DeleteFileTask(temporaryImageFile))
        }
    }
}
