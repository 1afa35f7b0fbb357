/*
 * Tells video media from image media by the MIME type that a media URL's file extension maps to,
 * for the guidance editor, which opens the picker in video mode for video media and accepts
 * replaced video media only in the video flow.
 */
package app.mediatype

import android.webkit.MimeTypeMap

/** Looks up the MIME type of a media URL and says whether that type is a video type. */
object MediaTypes {

    /**
     * The MIME type that the file extension of [url] maps to, such as "video/mp4" for a URL ending
     * in ".mp4", or null when the URL has no extension or the extension is unknown.
     */
    fun fromUrl(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isNullOrEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    /**
     * The MIME type that the file extension [extension] maps to, such as "image/png" for "png",
     * or null when the extension is empty or unknown.
     */
    fun fromExtension(extension: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())

    /** True when [mimeType] is a video type ("video/..."); a null type counts as not video. */
    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true
}
