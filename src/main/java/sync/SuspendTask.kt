/*
 * The application's merged start-up task, chosen by kind. Kind 12 keeps the messaging SDK (Braze)
 * in step with the signed-in user: each time the user's details change, Braze switches to that user
 * and records the plan.
 */
package sync

import analytics.braze.BrazeSyncInitializer
import analytics.braze.BrazeUserSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the body [kind] selects for [owner]; [continuation] is the completion R8's merged lambda was
 * built with, unused here. Kind 12: [owner] is the BrazeSyncInitializer, and the task runs until its
 * scope ends, handing every user-details value to BrazeUserSync.
 */
class SuspendTask(
    val owner: Any,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val syncer = owner as BrazeSyncInitializer
                val userSync = BrazeUserSync(syncer)
                syncer.brazeConfig.observeUserDetails(false).collect { userSync(it) }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
