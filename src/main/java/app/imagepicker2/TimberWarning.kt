/*
 * Timber's warning call under the minified name the picker's view model logs through.
 */
package app.imagepicker2

import timber.log.Timber

/** Logs [message] as a warning through every planted tree (Timber's `w`). */
internal fun Timber.Forest.c(message: String) = w(message)
