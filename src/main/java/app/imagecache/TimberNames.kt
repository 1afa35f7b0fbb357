/*
 * Timber calls that ImageCache makes under the names its lowered form uses: the logging facade as
 * `Timber.a`, its debug call as `a`, and the error log with a message as an extension.
 */
package app.imagecache

import app.util2.AppUtils
import timber.log.Timber

/** Timber's logging facade under the minified name ImageCache uses. */
internal val Timber.Forest.a: Timber.Forest
    get() = this

/** Logs [message] at debug level through every planted tree. */
internal fun Timber.Forest.a(message: String) = d(message)

/** Logs [throwable] with [message] as an error through every planted tree. */
internal fun Timber.Forest.logThrowableWithMessage(throwable: Throwable, message: String) =
    AppUtils.logThrowableWithMessage(this, throwable, message)
