/*
 * What the error reporter needs of an app error: whether it goes to Sentry, and the exception it
 * is reported as (each app.errors2 error has its matching exception in this package).
 */
package app.errors

import app.core.util.AppError
import app.errors2.ErrorMapping
import app.errors2.ModelMatrixError
import app.errors2.SubscriptionError
import app.errors2.ToastError
import app.errors2.TopUpError

/** An app error as the error reporter takes it: [AppError]. */
typealias ReportableError = AppError

/** Whether this error is sent to Sentry: every app error is. */
fun AppError.shouldReport(): Boolean = true

/**
 * The exception this error is reported as, carrying its description and cause: a toast error
 * becomes a [ToastException], a model-matrix error a [ModelMatrixException], and so on.
 */
fun AppError.asException(): Exception = when (this) {
    is ToastError -> ToastException(description, cause)
    is ModelMatrixError -> ModelMatrixException(description, cause)
    is SubscriptionError -> SubscriptionException(description, cause)
    is TopUpError -> TopUpException(description, cause)
    is ErrorMapping -> MappingException("Error mapping response", cause)
    else -> Exception(toString())
}
