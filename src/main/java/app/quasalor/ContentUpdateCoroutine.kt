/*
 * Refreshes one flag inside the saved Content state when this coroutine body runs. A kind of 0
 * copies the FenveLia feature flag into isFenveLiaEnabled. Any other kind takes the first emission
 * of the user details and copies the plan's paid status into isUserPaid. Both paths pass through
 * updateContent, which makes sure the holder's mutex is held. applyUpdate then finds the Content,
 * swaps in the transformed copy, and reports the previous and updated values.
 */
package app.quasalor

import featureflags.FenveLiaFlag
import app.flow6.SavedStateFlowHolder
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.util.lockHeldInContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ContentUpdateCoroutine(
    private val viewModel: QuasaLorViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val enabled = viewModel.featureFlags.provider.isEnabled(FenveLiaFlag)
                updateContent({ content -> content.copy(isFenveLiaEnabled = enabled) }, { _, _ -> })
            }

            else -> {
                // first() suspends until the repository emits once and then stops collecting.
                val userDetails = viewModel.userRepository.userDetails(true).first()
                val paid = userDetails.plan.isPaid
                updateContent({ content -> content.copy(isUserPaid = paid) }, { _, _ -> })
            }
        }
    }

    // Updates in place when this coroutine already holds the state lock, otherwise takes the lock first.
    private suspend fun updateContent(
        transform: (Content) -> ParcelableMarker,
        onUpdated: suspend (Any?, Any?) -> Unit
    ) {
        val stateHolder = viewModel.stateHolder
        val mutex = stateHolder.mutex
        // kotlinx Mutex is not reentrant. Locking again while this coroutine already owns it would
        // suspend forever, so the update runs directly.
        if (lockHeldInContext(mutex, coroutineContext) != null) {
            applyUpdate(stateHolder, transform, onUpdated)
        } else {
            // Adding the element to the context marks the mutex as held, so nested updates see it
            // through lockHeldInContext.
            withContext(SavedStateFlowMutexElement(mutex)) {
                mutex.withLock { applyUpdate(stateHolder, transform, onUpdated) }
            }
        }
    }

    private suspend fun applyUpdate(
        stateHolder: SavedStateFlowHolder,
        transform: (Content) -> ParcelableMarker,
        onUpdated: suspend (Any?, Any?) -> Unit
    ) {
        val current = stateHolder.currentState()
        // The content is either the state itself or the child of a node state.
        val target: Pair<Content, Boolean>? = when (current) {
            is Content -> Pair(current, false)
            is ParcelNode -> (current.child() as? Content)?.let { Pair(it, true) }
            else -> null
        }
        val update: Pair<ParcelableMarker, UpdateResult?> = if (target == null) {
            Pair(current, null)
        } else {
            val content = target.first
            val nested = target.second
            val updated = transform(content)
            // Only a nested Content whose transformed value is a ParcelLink is placed back into
            // the node with withChild. In every other case the transformed value becomes the whole
            // new state.
            val nextState = if (!nested || current !is ParcelNode || updated !is ParcelLink) {
                updated
            } else {
                current.withChild(updated)
            }
            Pair(nextState, UpdateResult(content, updated))
        }
        val newState = update.first
        val result = update.second
        // The result is null only when no Content was found. In that case the state is not set and
        // onUpdated is not called.
        if (result != null) {
            stateHolder.setState(newState)
            onUpdated(result.previous, result.updated)
        }
    }
}
