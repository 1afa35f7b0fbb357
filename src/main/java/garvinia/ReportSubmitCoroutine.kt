/*
 * Records a report analytics event, then applies a fixed transform to the generation state in the
 * view model's store under the store's lock, and passes the old and new state to change callbacks.
 * The generation state may be the store's current state or nested inside a container state.
 * loadPresetImages reruns this whole step for every value the repository flow emits.
 */
package garvinia

import app.analytics.GeneratedOptionEvent
import app.analytics.ItemAction
import app.callbacks.LockedStateUpdates
import app.callbacks.StateChangeCallbacks
import app.screen.ContainerState
import app.screen.NestedState
import app.screen.UiState
import app.state.StateChange
import app.state.StateLockElement
import app.transforms.StateTransforms
import app.util.CoroutineUtils
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class ReportSubmitCoroutine(
    private val kind: Int,
    private val viewModel: DetailViewModel,
    private val preset: GenerationUiState,
) {
    suspend fun reportIfNeeded() {
        val hasParent = preset.generation.parent != null
        // The event is tracked on every call, before and regardless of any state change, so each
        // flow emission also tracks one event.
        viewModel.analytics.track(GeneratedOptionEvent(ItemAction.Report, hasParent))
        val store = viewModel.stateStore
        val transform = StateTransforms(29)
        val onChange = StateChangeCallbacks(3, null, 21)
        val lock = store.lock
        // When the lock element is already in this coroutine's context, the update runs inline
        // here rather than through the withContext branch below.
        if (CoroutineUtils.findLockElement(lock, coroutineContext) != null) {
            val current = store.current()
            // The generation state is either the current state or nested inside a container state
            val match: Pair<UiState, Boolean>? = when (current) {
                is GenerationUiState -> Pair(current, false)
                is ContainerState -> (current.nested() as? GenerationUiState)?.let { Pair(it, true) }
                else -> null
            }
            // With no generation state found, the change is null, so nothing is stored and no
            // callback fires.
            val update: Pair<UiState, StateChange?> = if (match == null) {
                Pair(current, null)
            } else {
                val matched = match.first
                val nested = match.second
                val updated = transform.invoke(matched) as UiState
                val next = if (!nested || current !is ContainerState || updated !is NestedState) {
                    updated
                } else {
                    current.withNested(updated)
                }
                Pair(next, StateChange(matched, updated))
            }
            val change = update.second
            // The new state is stored before onChange is invoked. The callback runs through
            // suspendCoroutineUninterceptedOrReturn, so it may either suspend this coroutine or
            // return directly.
            if (change != null) {
                store.set(update.first)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    onChange.invoke(change.previous, change.next, continuation)
                }
            }
        } else {
            // The state lock is not held by this coroutine yet: run the update under it
            @Suppress("UNCHECKED_CAST")
            withContext(
                StateLockElement(lock),
                LockedStateUpdates(lock, null, store, transform, onChange, 23) as suspend CoroutineScope.() -> Unit,
            )
        }
    }

    suspend fun loadPresetImages() {
        // The fetch is keyed by the selected item's id together with the generation owner's id.
        val flow = viewModel.generationsRepository.fetch(preset.selection.id, preset.generation.owner.id)
        // collectLatest cancels any reportIfNeeded still running when a newer value arrives. The
        // emitted value itself is ignored.
        flow.collectLatest { reportIfNeeded() }
    }
}
