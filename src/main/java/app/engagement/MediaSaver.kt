package app.engagement

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import androidx.core.content.FileProvider
import app.error.DetailedError
import app.error2.AppException
import ey.j_2
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import py.x_2
import timber.log.Timber

/**
 * Saves generated media into MediaStore entries or into files on disk.
 */
internal class MediaSaver(
    private val context: Context,
    private val scope: x_2,
) {
  /** Application label, used as the folder name under the public media directory. */
  private val appName: CharSequence = context.packageManager.getApplicationLabel(context.applicationInfo)

  /**
   * Failures are only logged, never thrown, so cleanup on an error path cannot replace the error
   * that caused it.
   */
  fun deletePending(uri: Uri) {
    runCatching { context.contentResolver.delete(uri, null, null) }
        .onFailure { Timber.e(it, "Could not remove the pending MediaStore entry") }
  }

  /**
   * Writes [openInput]'s bytes into the pending MediaStore entry at [inserted], then clears
   * the pending flag so the item becomes visible. The entry is removed if either step fails.
   */
  fun writeAndPublish(
    inserted: Uri, mimeType: String, openInput: () -> InputStream
  ): Uri? {
    // A null output stream yields false, while a throwing openInput or copy is kept as the
    // failure, so the two cases are handled apart below.
    val written = runCatching {
      openInput().use { input ->
        val output =
            context.contentResolver.openOutputStream(inserted) ?: return@use false
        output.use { input.copyTo(it) }
        true
      }
    }

    // The entry is published only once every byte has been copied.
    if (written.getOrDefault(false)) {
      val publishResult =
          runCatching {
            val publish = ContentValues().apply { put(MediaColumns.IS_PENDING, 0) }
            context.contentResolver.update(inserted, publish, null, null)
          }

      // A failed publish would leave a hidden pending entry behind, so it is deleted before the
      // error is rethrown.
      publishResult.onFailure {
        deletePending(inserted)
        throw it
      }

      return inserted
    }

    // Both failure paths remove the entry first. A captured exception is then rethrown, and only a
    // null output stream is logged and returns null.
    deletePending(inserted)
    val failure = written.exceptionOrNull()
    if (failure != null) throw failure

    logSaveFailure(
        "could not open an output stream for the inserted uri",
        mimeType,
        null,
    )

    return null
  }

  /**
   * Inserts a `pending` MediaStore record and returns its URI, or null if the provider
   * returned none.
   */
  fun insertPending(
    collection: Uri,
    fileName: String,
    mimeType: String,
    relativePath: String,
  ): Uri? {
    val entry = ContentValues().apply {
      put(MediaColumns.DISPLAY_NAME, fileName)
      put(MediaColumns.MIME_TYPE, mimeType)
      put(MediaColumns.RELATIVE_PATH, relativePath)
      put(MediaColumns.IS_PENDING, 1)
    }

    return runCatching {
      context.contentResolver.insert(collection, entry)
    }.getOrElse { cause ->
      if (cause is CancellationException) throw cause
      Timber.e(cause, cause.message)
      throw AppException(DetailedError("Failed to insert media into MediaStore"), cause)
    }
  }

  companion object {

    fun directoryFor(isVideo: Boolean): String =
        if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES

    /**
     * Copies [cachedFile] either into the cache directory (returned as a FileProvider URI) or
     * into the public Pictures/Movies folder of the app (passed to the media scanner). An
     * existing file of the same name gets a numbered name instead.
     */
    fun saveMedia(
      saver: MediaSaver, fileName: String, mimeType: String, isVideo: Boolean,
      toCache: Boolean,
      cachedFile: () -> InputStream,
    ): Uri {

      val targetDir =
          if (toCache) {
            saver.context.cacheDir
          } else {
            val mediaDir = directoryFor(isVideo)
            Environment.getExternalStoragePublicDirectory(mediaDir).resolve(saver.appName.toString())
          }

      val appContext = saver.context
      val dot = j_2.y0(fileName, 6, ".")
      val base = if (dot == -1) fileName else fileName.substring(0, dot)
      val ext = j_2.Q0(mimeType)
      var idx = 0
      var target = File(targetDir, fileName)
      // When the taken name already ends in " (n)", counting resumes from n. For example, with
      // "photo.jpg" and "photo (1).jpg" present, the loop ends at "photo (2).jpg".
      while (target.exists()) {
        when (
            val number = Regex("${Regex.escape(base)} \\(([0-9]+)\\)\\.${Regex.escape(ext)}").find(target.name)
                ?.groupValues?.get(1)
                ?.toIntOrNull()
        ) {
          null -> Unit
          else -> idx = number
        }
        idx++
        val nextName = "${base} (${idx}).${ext}"
        target = File(targetDir, nextName)
      }

      // The per-app folder under Pictures or Movies may not exist yet.
      target.parentFile?.mkdirs()
      cachedFile().use { input ->
        target.outputStream().use { output ->
          input.copyTo(output)
        }
      }

      if (toCache) {
        // This authority has to match the FileProvider declared for the app, or getUriForFile
        // throws.
        val authority = appContext.applicationInfo.packageName + ".fileprovider"
        return FileProvider.getUriForFile(appContext, authority, target)
      }

      // The scan lets the public file show up in media apps. Its result is not awaited.
      MediaScannerConnection.scanFile(
          appContext,
          arrayOf(target.absolutePath),
          arrayOf(mimeType),
          null,
      )
      return Uri.fromFile(target)
    }

    /** Logs why saving into MediaStore failed. */
    fun logSaveFailure(message: String, mimeType: String, conflictingDisplayName: String?) {
      Timber.w(
          buildString {
            append("MediaStore save failed: ")
            append(message)
            append(". mimeType=").append(mimeType)
            append(", sdk=").append(Build.VERSION.SDK_INT)
            conflictingDisplayName?.let {
              append(", conflictingEntry=")
              append(it)
            }
          }
      )
    }

    /** Cuts [base] down to at most [maxBytes] UTF-8 bytes, keeping its extension when that fits. */
    fun truncateName(
      maxBytes: Int,
      base: String,
    ): String {
      if (base.toByteArray().size <= maxBytes) {
        return base
      }
      val dot = j_2.x0(base, '.', 0, 6)
      // A dot at index 0, as in ".nomedia", is not treated as an extension.
      val hasExtension = dot > 0
      val extension = if (hasExtension) base.substring(dot) else ""
      val extensionSize = extension.toByteArray().size
      // The extension is kept only when it leaves at least one byte for the name.
      val keepExtension = extensionSize < maxBytes

      val name = base.run {
        when {
          hasExtension && keepExtension -> substring(0, dot)
          else -> this
        }
      }

      val targetSize = if (keepExtension) maxBytes - extensionSize else maxBytes

      val str = buildString {
        // This stops at the first character whose UTF-8 bytes would pass the limit. For example,
        // maxBytes 10 and "abcdefghijkl.png" give "abcdef.png".
        var i = 0
        while (i < name.length) {
          val char = name.substring(i, i + Character.charCount(name.codePointAt(i)))
          val charBytes = char.toByteArray()
          val builtBytes = toString().toByteArray()
          if (builtBytes.size + charBytes.size > targetSize) break
          append(char)
          i += char.length
        }
      }

      return if (keepExtension) str + extension else str
    }

    /**
     * Puts a short random token before the extension, keeping the whole name within 240 UTF-8 bytes.
     */
    fun uniqueName(baseName: String): String {
      val token = "-".plus(j_2.U0(8, UUID.randomUUID().toString()))
      // The token's bytes are reserved up front, so the token plus the trimmed name never exceeds
      // 240 bytes.
      val budget = 240 - token.toByteArray().size
      val trimmed = truncateName(budget, baseName)
      val dot = j_2.x0(trimmed, '.', 0, 6)
      val namePart = if (dot > 0) trimmed.substring(0, dot) else trimmed
      val ext = if (dot > 0) trimmed.substring(dot) else ""
      return "$namePart$token$ext"
    }
  }
}
