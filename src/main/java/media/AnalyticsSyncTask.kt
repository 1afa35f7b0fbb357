/*
 * The analytics (Heap) sync the application starts when Heap records: each time the signed-in
 * user's details change, the user's identity, plan, subscription source and token experiment go to
 * Heap, and signing out resets the identity (app.di.HeapUserSync does the Heap calls).
 */
package media

import analytics.AnalyticsTracker
import app.billing2.AuthSession2
import app.di.HeapUserSync
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the body [kind] selects for [owner]; [continuation] is the completion R8's merged lambda was
 * built with, unused here. Kind 20: [owner] is the AnalyticsTracker; the task follows its user
 * session until the tracker's scope ends, pairing each signed-in user with the experiment config.
 */
class AnalyticsSyncTask(
    val owner: Any,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val tracker = owner as AnalyticsTracker
                val session = tracker.heapHelper.session as AuthSession2
                session.userState.collect { user ->
                    // The experiment config is read only for a signed-in user; a sign-out resets.
                    val experiments = if (user != null) tracker.preferences.getExperimentConfig() else null
                    val heapSync = HeapUserSync(2, null)
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> heapSync.invoke(Pair(user, experiments), cont) }
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
