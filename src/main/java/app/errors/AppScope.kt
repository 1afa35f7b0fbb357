/*
 * The name under which some compiled callers throw the app's domain exception: the same class as
 * app.error2.AppException (an unchecked exception carrying a NamedError).
 */
package app.errors

/** The app's domain exception; the same class as [app.error2.AppException]. */
typealias AppScope = app.error2.AppException
