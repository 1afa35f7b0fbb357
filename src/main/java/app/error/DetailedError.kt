/*
 * The name under which most compiled callers build and check the app's general error: the same
 * class as LeoError (an error carrying an optional ErrorType detail).
 */
package app.error

/** The app's general error with an optional detail; the same class as [LeoError]. */
typealias DetailedError = LeoError
