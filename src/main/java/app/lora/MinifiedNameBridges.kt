/*
 * The image-URL sizing helper that the element check in TextUtils2 calls under its minified name:
 * R8 merged it into `io.sentry.config.a_2` as `E`.
 */
package app.lora

import android.net.Uri
import app.config.ImageSize

/**
 * [uri] with its query reduced to the first value of each parameter and the width parameter `w`
 * set to [size]'s width, so the server sends the image down-sampled to that width.
 */
internal fun io.sentry.config.a_2.E(uri: Uri, size: ImageSize): String {
    if (uri.toString().isEmpty()) return uri.toString()
    val builder = uri.buildUpon().clearQuery()
    for (key in uri.queryParameterNames.filter { it != "w" }) builder.appendQueryParameter(key, uri.getQueryParameter(key))
    builder.appendQueryParameter("w", size.width.toString())
    return builder.toString()
}
