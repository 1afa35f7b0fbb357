/*
 * What kind of media a URL points at, judged by its file extension.
 */
package mediautil

import app.mediatype.MediaTypes

object MediaUrls {

    /** The MIME type the extension of [url] maps to, or null (MediaTypes.fromUrl). */
    @JvmStatic
    fun parse(url: String): String? = MediaTypes.fromUrl(url)

    /** Whether [mimeType] is a video type. */
    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = MediaTypes.isVideo(mimeType)
}
