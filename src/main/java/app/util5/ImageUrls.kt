/*
 * Builds the address of a down-sampled image: the image server scales an image to the width that
 * the `w` query parameter names.
 */
package app.util5

import android.net.Uri
import config.ImageSize

/** Image-address helpers that callers reach through this object's name. */
object ImageUrls {
    /**
     * [uri] with each query parameter kept once (its first value) and the width parameter `w` set
     * to [size]'s width, so the server sends the image down-sampled to that width. An empty
     * address is returned as it is.
     */
    @JvmStatic
    fun toUri(uri: Uri, size: ImageSize): String {
        if (uri.toString().isEmpty()) return uri.toString()
        val builder = uri.buildUpon().clearQuery()
        for (key in uri.queryParameterNames.filter { it != "w" }) builder.appendQueryParameter(key, uri.getQueryParameter(key))
        builder.appendQueryParameter("w", size.width.toString())
        return builder.toString()
    }
}
