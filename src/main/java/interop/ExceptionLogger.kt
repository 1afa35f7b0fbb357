/*
 * The app's exception logger: the singleton the application reads from its exceptionLogger
 * provider. The application initialises Sentry with its context, and view models and
 * repositories hand it the errors they catch; each error is written to the log and sent to
 * Sentry.
 */
package interop

import android.content.Context
import io.sentry.Sentry
import timber.log.Timber

/**
 * Logs and reports caught errors; [context] is the application context Sentry is started with.
 * The graph's exception logger (app.errors.AuthErrorReporter) is one.
 */
open class ExceptionLogger(val context: Context) {

    /** Writes [error] to the log and captures it in Sentry. */
    fun log(error: Throwable) {
        Timber.e(error)
        Sentry.captureException(error)
    }

    /** Same as [log]; some callers name it report. */
    fun report(error: Throwable) = log(error)
}
