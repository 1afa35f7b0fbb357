/*
 * Runs one of two background tasks for a MediaSyncManager, picked by caseIndex. Case 0 waits for
 * the first plans emission and logs an AppException instead of rethrowing it. Other cases hand
 * FlowEmitterLambda to CommonUtils.runOnDefault.
 */
package app.images.flow

import app.error2.AppException
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber

/** Sync task chosen by [caseIndex] for a [MediaSyncManager]. */
class LoggingCoroutine(
    val repository: MediaSyncManager,
    val caseIndex: Int,
) {
    suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> {
            try {
                val plans = repository.network.fetchPlans(false)
                // An empty flow makes first() throw NoSuchElementException, which this catch does
                // not handle.
                plans.first()
            } catch (e: AppException) {
                app.util2.CommonUtils.logThrowable(Timber.Forest, e)
            }
            Unit
        }
        else -> {
            val repo = repository
            CommonUtils.runOnDefault(FlowEmitterLambda(repo, 1))
            Unit
        }
    }

}
