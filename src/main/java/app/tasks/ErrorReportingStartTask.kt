/*
 * The error-reporting work the application starts at launch: two jobs on the exception logger's
 * scope that follow the signed-in user's details, so Sentry's scope always describes the current
 * user.
 */
package app.tasks

import ai.leonardo.LeonardoApplication
import app.coroutines.asyncSafely
import app.errors.AuthErrorReporter
import app.errors.ErrorReportingJob

/**
 * Starts the exception logger's two user-details jobs for [arg], the application. Formerly kind 1
 * of the package's merged background task (BackgroundTask.kt).
 */
class ErrorReportingStartTask(private val arg: Any?) {
    /** Launches the two jobs and returns at once. */
    suspend fun run(): Any? {
        arg as LeonardoApplication
        val logger = arg.exceptionLogger.get() as AuthErrorReporter
        val scope = logger.scope
        // Launches two jobs on the logger's scope through the same helper, which differs
        // only in its last argument, 0 or 1.
        scope.asyncSafely { ErrorReportingJob(logger, 0)() }
        scope.asyncSafely { ErrorReportingJob(logger, 1)() }
        return Unit
    }
}
