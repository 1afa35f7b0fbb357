/*
 * Static holder of the app's exception logger: the application publishes the logger here at start
 * so code that is not injected can reach it.
 */
package logging

import app.errors.AuthErrorReporter

/** Holds the exception logger that the application sets in onCreate; null before that. */
object ExceptionLoggerHolder {

    /** The app's exception logger, set once at start. */
    @JvmStatic
    var instance: AuthErrorReporter? = null
}
