/*
 * The error handler that MainViewModel pairs with most of the background tasks it starts: it logs
 * the AppException that a task failed with.
 */
package app.di

import app.error2.AppException
import timber.log.Timber

/**
 * Logs the [AppException] a main-screen task failed with. [arity] and the completion are what the
 * compiled lambda was built with; [kind] tells which task failed (0 to 11;
 * 10 and 11 are the out-of-app purchase tasks, which say so).
 */
class LogErrorTask(
    @JvmField val arity: Int,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        when (kind) {
            10 -> Timber.e(error, "OOAP reconcile trigger collector failed")
            11 -> Timber.e(error, "OOAP confirmation dialog mirroring failed")
            else -> Timber.e(error)
        }
    }
}
