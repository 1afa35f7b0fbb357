/*
 * Hands the app's reported errors (app.core.util.AppError: SubscriptionError, TopUpError, ...) to
 * the exception logger, which takes throwables: each is logged and sent to Sentry as an exception
 * carrying its description and cause.
 */
package app.interop

import app.core.util.AppError
import interop.ExceptionLogger

/**
 * Logs [error] through [ExceptionLogger.log]: an [AppError] is not a throwable, so it travels as a
 * [ReportedAppError] whose message is the error's text and whose cause is the error's cause.
 */
fun ExceptionLogger.log(error: AppError) = log(ReportedAppError(error))

/** An [AppError] as a throwable, for the logger and Sentry; [error] is the reported error. */
class ReportedAppError(val error: AppError) : Exception(error.toString(), causeOf(error))

/** The cause the known error types carry, or null. */
private fun causeOf(error: AppError): Throwable? = when (error) {
    is app.errors2.SubscriptionError -> error.cause
    is app.errors2.TopUpError -> error.cause
    is app.errors2.ToastError -> error.cause
    else -> null
}
