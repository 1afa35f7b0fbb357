/*
 * The error handler that MainViewModel pairs with most of the background tasks it starts: it logs
 * the AppException that a task failed with.
 */
package app.di

import app.error2.AppException
import timber.log.Timber

/**
 * Logs the [AppException] a main-screen task failed with. [arity] and the completion are what the
 * compiled lambda was built with; [kind] tells which task failed (0 to 9).
 */
class LogErrorTask(
    @JvmField val arity: Int,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        Timber.e(error)
    }
}
