/*
 * Error log lines written through Timber, under the name the blueprint execution and sync code
 * import from this package; the same helper as util.logError.
 */
package logging

import timber.log.Timber
import util.logError as logThrowable

/** Logs [throwable] as an error through Timber. */
fun Timber.Forest.logError(throwable: Throwable) = logThrowable(throwable)
