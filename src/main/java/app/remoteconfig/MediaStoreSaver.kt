/*
 * Copies media from a caller-supplied stream either to a plain file or into a MediaStore entry.
 * The file route picks a name that is not taken and writes the data. It then returns a
 * FileProvider uri for cache files, or scans public files into the media index. The MediaStore
 * route must run insertPendingEntry and then writeAndPublish, and writeAndPublish calls
 * deletePendingEntry on any failure. The top-level helpers cap names to a byte limit, add a random
 * suffix and log save failures.
 */
package app.remoteconfig

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.error2.AppException
import app.error.LeoError as RawMessage
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Saves media either through a pending MediaStore entry or by writing the file directly,
 * into the app cache (shared through the FileProvider) or into a public directory.
 */
class MediaStoreSaver(
    private val context: Context,
    private val options: CoroutineDispatcher,
) {

    // Folder name used inside the public directory for direct file saves
    private val appLabel: CharSequence =
        context.packageManager.getApplicationLabel(context.applicationInfo)

    /**
     * Writes the input to a file, adding " (n)" to the name while a file of that name exists.
     */
    fun saveToFile(
        fileName: String,
        mimeType: String,
        directory: PublicDirectory,
        useCache: Boolean,
        openInput: () -> InputStream,
    ): Uri {
        // Cache saves are shared through the FileProvider below, while public saves go into a
        // per-app folder under the chosen public directory.
        val targetDir = if (useCache) {
            context.cacheDir
        } else {
            Environment.getExternalStoragePublicDirectory(directory.directory)
                .resolve(appLabel.toString())
        }
        val dotIndex = fileName.indexOf(".")
        val baseName = if (dotIndex == -1) fileName else fileName.substring(0, dotIndex)
        // Extension taken from the mime subtype, e.g. "image/svg+xml" gives "svg"
        val extension = mimeType.substringAfter("/").substringBefore("+")

        // For "photo.jpg" with "image/jpeg", an existing photo.jpg leads to "photo (1).jpeg". If
        // that exists too, the regex reads 1 back from its name and the next try is "photo
        // (2).jpeg". baseName stops at the first dot, so "a.b.png" starts from "a".
        var counter = 0
        var file = File(targetDir, fileName)
        while (file.exists()) {
            val pattern = Regex(Regex.escape(baseName) + " \\(([0-9]+)\\)." + extension)
            pattern.find(file.name)?.groupValues?.get(1)?.toIntOrNull()?.let { counter = it }
            counter++
            file = File(targetDir, "$baseName ($counter).$extension")
        }
        file.parentFile?.mkdirs()

        openInput().use { input ->
            FileOutputStream(file).use { out -> input.copyTo(out) }
        }

        // The authority is the package name plus ".fileprovider", and it has to match the provider
        // the app declares.
        if (useCache) {
            return FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                file,
            )
        }
        // The scan runs without a callback, so the file uri is returned without waiting for
        // indexing to finish.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
        return Uri.fromFile(file)
    }

    fun deletePendingEntry(inserted: Uri) {
        runCatching { context.contentResolver.delete(inserted, null, null) }
            .onFailure { Timber.e(it, "Could not remove the pending MediaStore entry") }
    }

    fun insertPendingEntry(
        collection: Uri,
        displayName: String,
        mimeType: String,
        relativePath: String,
    ): Uri? {
        val baseValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            // The pending flag hides the entry from other apps until writeAndPublish sets it back
            // to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val result = runCatching {
            context.contentResolver.insert(collection, baseValues)
        }
        val error = result.exceptionOrNull()
        // Coroutine cancellation is rethrown unwrapped. Other errors are logged and wrapped in
        // AppException, while a null insert result is simply returned as null.
        if (error is CancellationException) throw error
        if (error != null) {
            Timber.e(error, error.message)
            throw AppException(
                RawMessage("Failed to insert media into MediaStore"),
                error,
            )
        }
        return result.getOrNull()
    }

    fun writeAndPublish(
        inserted: Uri,
        mimeType: String,
        openInput: () -> java.io.InputStream,
    ): Uri? {
        // written is false when the resolver gives no output stream for the uri. Exceptions from
        // opening or copying are handled by the getOrElse below.
        val writtenResult = runCatching {
            openInput().use { input ->
                context.contentResolver.openOutputStream(inserted)?.use { out ->
                    input.copyTo(out)
                    true
                } ?: false
            }
        }

        // Every failure path deletes the pending entry before leaving, so no hidden, half-written
        // entry is left behind.
        val written = writtenResult.getOrElse { error ->
            deletePendingEntry(inserted)
            throw error
        }

        if (!written) {
            deletePendingEntry(inserted)
            logSaveFailure("could not open an output stream for the inserted uri", mimeType, null)
            return null
        }

        // The pending flag is cleared only after the full copy, so the entry never becomes visible
        // with partial data.
        runCatching {
            val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
            context.contentResolver.update(inserted, values, null, null)
        }.getOrElse { error ->
            deletePendingEntry(inserted)
            throw error
        }

        return inserted
    }

}

fun String.truncateFileName(maxBytes: Int): String {
    val charset = Charsets.UTF_8
    if (toByteArray(charset).size <= maxBytes) return this
    // dotIndex must be above 0, so a name like ".nomedia" counts as having no extension and is cut
    // as a whole.
    val dotIndex = indexOf('.', ignoreCase = false).takeIf { it > 0 }
    val extension = if (dotIndex != null) substring(dotIndex) else ""
    val extBytes = extension.toByteArray(charset)
    // The extension is only kept when it fits into the byte limit
    val keepExtension = extBytes.size < maxBytes
    val prefix = if (keepExtension && dotIndex != null) substring(0, dotIndex) else this
    val maxPrefixBytes = if (keepExtension) maxBytes - extBytes.size else maxBytes

    // Chars are added while the UTF-8 total stays within the limit. For "résumé.pdf" with maxBytes
    // 8, ".pdf" (4 bytes) is kept, leaving 4 prefix bytes. The loop takes "r", "é" (2 bytes) and
    // "s", giving "rés.pdf".
    val out = StringBuilder()
    for (c in prefix.codePoints().toArray().map { String(Character.toChars(it)) }) {
        val cBytes = c.toByteArray(charset).size
        if (out.toString().toByteArray(charset).size + cBytes > maxPrefixBytes) break
        out.append(c)
    }
    return if (keepExtension) out.toString() + extension else out.toString()
}

fun String.appendRandomSuffix(): String {
    val suffix = "-" + java.util.UUID.randomUUID().toString().take(8)
    // The suffix is a dash plus 8 UUID chars, which is 9 bytes. The base is therefore capped at
    // 231 bytes, and the result at 240.
    val baseMax = 240 - suffix.toByteArray(Charsets.UTF_8).size
    val base = truncateFileName(baseMax)
    val dotIndex = base.indexOf('.', ignoreCase = false).takeIf { it > 0 }
    val extension = if (dotIndex != null) base.substring(dotIndex) else ""
    val prefix = if (dotIndex != null) base.substring(0, dotIndex) else base
    // The suffix goes before the first dot, so "a.tar.gz" becomes "a", the suffix, then ".tar.gz".
    return prefix + suffix + extension
}

fun logSaveFailure(readable: String, mimeType: String?, selection: String?) {
    val sb = StringBuilder("MediaStore save failed: ")
        .append(readable)
        .append(". mimeType=").append(mimeType)
        .append(", sdk=").append(Build.VERSION.SDK_INT)
    // The conflicting entry is added to the log line only when one is given.
    if (selection != null) sb.append(", conflictingEntry=").append(selection)
    Timber.e(sb.toString())
}
