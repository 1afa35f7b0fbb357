/*
 * The step of the image upload that brings an image given by its web address onto the device:
 * it downloads the image and saves it through the media store (into the app cache for an upload),
 * giving the saved file's URI for the rest of the upload to read.
 */
package app.core

import android.net.Uri
import app.mediatype.MediaTypes
import app.remoteconfig.MediaStoreSaver
import app.remoteconfig.PublicDirectory
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the image at [url] and saves it through [store], into the cache when [saveToCache]
 * is set (shared through the file provider) or else into the public Pictures folder, under the
 * address's last path segment and the MIME type its extension names (JPEG when it names none).
 * Formerly kind 2 of the merged task class UriFileCopier ran as RemoteImageTask; [kind] and
 * [continuation] are not read.
 */
class RemoteImageCacheTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val url: String,
    private val store: MediaStoreSaver,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val saveToCache: Boolean,
) : suspend (CoroutineScope) -> Uri {

    /** Saves the downloaded image and gives its URI; a failed download throws. */
    override suspend fun invoke(scope: CoroutineScope): Uri {
        val fileName = Uri.parse(url).lastPathSegment ?: "image"
        val mimeType = MediaTypes.fromUrl(url) ?: "image/jpeg"
        return store.saveToFile(fileName, mimeType, PublicDirectory.PICTURES, saveToCache) { URL(url).openStream() }
    }
}
