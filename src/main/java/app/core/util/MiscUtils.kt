// Reads the composer's locals and casts to the runtime's own composer (internal Compose API), and
// uses smithy's address types (internal smithy API).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, InternalApi::class)

package app.core.util

import android.content.res.Resources
import androidx.compose.ui.platform.LocalResources
import timber.log.Timber
import androidx.compose.runtime.InternalComposeApi
import aws.smithy.kotlin.runtime.InternalApi

private const val TIME_UNSET = -9223372036854775807L

@JvmField
var cachedFlag: Boolean? = null

/**
 * Reads the current Resources straight from the composer's locals, so the composer must be the
 * runtime's own implementation or the cast throws; params are spread as format arguments to
 * getString.
 */
fun getStringFromResources(resId: Int, params: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
    val local = LocalResources
    return ((composer as runtime.ComposerImpl).consume(local) as Resources).getString(resId, *params)
}

/**
 * Same lookup as getStringFromResources, but returns the string without format arguments.
 */
fun getResourceString(composer: androidx.compose.runtime.Composer, resId: Int): String {
    val local = LocalResources
    return ((composer as runtime.ComposerImpl).consume(local) as Resources).getString(resId)
}

/**
 * Logs at error level only while the logging build flag is on; otherwise the throwable is dropped.
 */
fun timber.log.Timber.Forest.logThrowable(throwable: Throwable) {
    if (config.BuildFlags.isLoggingEnabled()) {
        Timber.e(throwable)
    }
}
