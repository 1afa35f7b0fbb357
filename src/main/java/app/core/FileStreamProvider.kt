/*
 * Opens a temporary file's bytes when the image upload writes its multipart body.
 */
package app.core

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Opens a new input stream on [file] each time it is called; the media uploader calls it only when
 * it posts the file (formerly kind 8 of a merged function class; [kind] is not read).
 */
class FileStreamProvider(
    private val file: File,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> InputStream {
    override fun invoke(): InputStream = FileInputStream(file)
}
