/*
 * The common supertype of the errors the app shows or reports (app.errors2: ToastError,
 * ErrorMapping, ModelMatrixError, SubscriptionError, TopUpError); each subclass carries its own
 * description and cause.
 */
package app.core.util

/** An error the app shows to the user or reports; the subclasses say which kind. */
abstract class AppError
