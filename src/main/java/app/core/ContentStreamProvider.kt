/*
 * Opens a picked file's bytes through the content resolver when the video upload writes its
 * multipart body.
 */
package app.core

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

/**
 * Opens a new input stream on [uri] through [contentResolver] each time it is called; the media
 * uploader calls it only when it posts the file (formerly kind 24 of a merged function class).
 */
class ContentStreamProvider(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
) : () -> InputStream {
    override fun invoke(): InputStream = contentResolver.openInputStream(uri)!!
}
