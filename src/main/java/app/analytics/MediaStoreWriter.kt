package app.analytics

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import app.error.DetailedError
import app.error2.FailureException
import app.coroutines2.x_2
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Writes media through MediaStore in two phases: an entry is inserted as pending first and removed
 * again with removePendingEntry if the save does not complete.
 */
class MediaStoreWriter(
    private val context: Context,
    private val settings: x_2,
) {
    private val appLabel: CharSequence = context.packageManager.getApplicationLabel(context.applicationInfo)

    fun removePendingEntry(uri: Uri) {
        // Removal is best effort. A failure is only logged and never thrown, so cleanup cannot
        // hide the error that caused it.
        runCatching { context.contentResolver.delete(uri, null, null) }
            .onFailure { Timber.a.j(it, "Could not remove the pending MediaStore entry") }
    }

    fun insertPendingEntry(
        collection: Uri,
        displayName: String,
        mimeType: String,
        relativePath: String,
    ): Uri? {
        val values =
            ContentValues().apply {
                put("_display_name", displayName)
                put("mime_type", mimeType)
                put("relative_path", relativePath)
                // A pending entry stays hidden from other apps until is_pending is cleared.
                put("is_pending", 1)
            }

        // Returns null only when the resolver itself returns null. Any thrown failure is rethrown
        // instead of being turned into null.
        return runCatching {
            context.contentResolver.insert(collection, values)
        }.onFailure {
            // Cancellation must reach the coroutine unchanged rather than be wrapped as a
            // MediaStore failure.
            if (it is CancellationException) {
                throw it
            }
            Timber.a.j(it, it.message)
            throw FailureException(DetailedError("Failed to insert media into MediaStore"), cause = it)
        }.getOrNull()
    }

    companion object {
        fun truncateName(
            fileNameMaxBytes: Int,
            name: String,
        ): String {
            // The limit is in encoded bytes, not characters, so multibyte names reach it sooner.
            val nameBytes = name.toByteArray()
            if (nameBytes.size <= fileNameMaxBytes) {
                // The name is short enough already, return as-is
                return name
            }

            // There is some heuristics going on here: if the extension already contains multibyte characters,
            // we might end up truncating the extension in its rendered text form once we add it to the truncated name.
            // On the other hand, if the remaining truncated name contains multibyte characters, we might end up with the
            // truncated name being too long once added with the (untruncated) extension.

            val extDotIndex = name.lastIndexOf('.')
            // A dot at index 0 (a hidden name like ".nomedia") counts as no extension.
            val extension = if (extDotIndex > 0) name.substring(extDotIndex) else ""
            val extensionLength = extension.toByteArray().size

            // Example: limit 10 and "photograph.jpeg" give ".jpeg" (5 bytes), a 5-byte stem
            // budget, and "photo.jpeg".
            var truncatedName = if (extensionLength < fileNameMaxBytes && extDotIndex > 0) {
                // Strip the extension from the name. We know the extensionLength is below the fileNameMaxBytes,
                // so we will certainly be able to add it in the end.
                name.substring(0, extDotIndex)
            } else {
                name
            }
            var truncatedLength = if (extensionLength < fileNameMaxBytes) {
                fileNameMaxBytes - extensionLength
            } else {
                // When the extension alone fills the limit, the whole name, extension included, is
                // cut from the start.
                fileNameMaxBytes
            }
            // Keep characters from the start until the next one would exceed the byte budget
            val truncatedBuilder = StringBuilder()
            var i = 0
            while (i < truncatedName.length) {
                val c = truncatedName.substring(i, truncatedName.offsetByCodePoints(i, 1))
                val cBytes = c.toByteArray()
                // Stops at the first character that would overflow, so a multibyte character is
                // never split.
                if (truncatedBuilder.toString().toByteArray().size + cBytes.size > truncatedLength) {
                    break
                }
                truncatedBuilder.append(c)
                i += c.length
            }
            truncatedName = truncatedBuilder.toString()
            return if (extensionLength < fileNameMaxBytes) {
                truncatedName + extension
            } else {
                truncatedName
            }
        }

        fun logSaveFailure(
            displayName: String,
            mimeType: String,
            conflictingEntry: String?,
        ) {
            Timber.a.c(
                "MediaStore save failed: $displayName. mimeType=$mimeType, sdk=${Build.VERSION.SDK_INT}" +
                    if (conflictingEntry != null) {
                        ", conflictingEntry=$conflictingEntry"
                    } else {
                        ""
                    },
            )
        }
    }
}
