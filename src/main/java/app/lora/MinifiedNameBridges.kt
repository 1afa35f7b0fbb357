/*
 * Library calls that the element check in TextUtils2 makes under minified names: Timber's logging
 * facade as `Timber.a` with its warning call `c`, and the image-URL sizing helper that R8 merged
 * into `io.sentry.config.a_2` as `E`.
 */
package app.lora

import android.net.Uri
import app.config.ImageSize
import timber.log.Timber

/** Timber's logging facade under the minified name its callers here use. */
internal val Timber.Forest.a: Timber.Forest
    get() = this

/** Logs [message] as a warning through every planted tree. */
internal fun Timber.Forest.c(message: String) = w(message)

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
