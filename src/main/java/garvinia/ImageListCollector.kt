/*
 * Receives pages of generations and routes each page by kind: kind 0 goes to a generation-details
 * view model and any other kind to a profile view model. For details, variation handling is handed
 * to viewModelScope, the ids are tracked for download notices, and the holder's images state is
 * rewritten under the holder's mutex. For profile, the loading flag is cleared, pending
 * generations may be watched, grid updates are queued, and the page is merged into the content
 * state sorted newest first.
 */
package garvinia

import androidx.lifecycle.viewModelScope
import app.context.lockElementOf
import app.coroutines2.SavedStateFlow
import app.coroutines2.SavedStateFlowMutexElement
import app.coroutines2.UpdateResult
import app.generation3.Generation
import app.generation3.Pending
import app.navigation.NavigationViewModel
import app.navigation.UiState
import app.navigation.WrappedState
import app.navigation.WrapperState
import app.profile2.ContentState
import app.profile2.LoadingState
import app.profile2.ProfileViewModel
import sorting.SortComparator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * kind picks the branch and the cast applied to source, so a source of the wrong type for its kind
 * throws ClassCastException; keepExisting chooses between merging with and replacing what is
 * already shown.
 */
internal class ImageListCollector(
    private val source: NavigationViewModel,
    private val keepExisting: Boolean,
    private val kind: Int,
) : FlowCollector<List<Generation>> {
    override suspend fun emit(value: List<Generation>) {
        when (kind) {
            0 -> {
                val vm = source as GenerationDetailsViewModel
                vm.viewModelScope.asyncWithContext(vm.generationAnalyticsSink) {
                    vm.onVariationsReceived(value)
                }
                vm.downloadNotifier.track(value.map { it.id })
                val holder = vm.context
                val transform: (ImagesState) -> UiState = { state -> state.withVariations(value, keepExisting) }
                // The change report is discarded here, so only the state update matters.
                val onUpdated: suspend (Any?, Any?) -> Unit = { _, _ -> }
                val mutex = holder.mutex
                // Already inside this holder's lock: update in place; otherwise take the lock first.
                if (lockElementOf(mutex, coroutineContext) != null) {
                    // Mutex is not reentrant, so taking the lock again from inside would suspend
                    // forever.
                    updateContent(holder, transform, onUpdated)
                } else {
                    // The context element marks this coroutine as the lock holder, so nested
                    // updates take the branch above.
                    withContext(SavedStateFlowMutexElement(mutex)) {
                        mutex.withLock {
                            updateContent(holder, transform, onUpdated)
                        }
                    }
                }
            }
            else -> {
                val vm = source as ProfileViewModel
                (vm.pageSettings.isLoading as AtomicBoolean).set(false)
                if (vm.savedState.source == null) {
                    // Only generations still Pending that already have a completed URL are
                    // watched, and an empty list skips the watch call.
                    val pendingIds =
                        value
                            .filter { it.details.status == Pending.instance }
                            .filter { it.findFirstCompletedUrl() != null }
                            .map { it.details.generationId }
                    if (pendingIds.isNotEmpty()) {
                        vm.generationRepository.watch(pendingIds)
                    }
                }
                vm.viewModelScope.asyncWithContext(vm.sessionRepository) {
                    vm.queueGridItemUpdates(value)
                }
                val state = vm.stateHolder.currentValue as? ContentState
                ?: (vm.stateHolder.currentValue as? LoadingState)?.content
                // With no content state, either direct or inside LoadingState, the page is dropped
                // after the grid update was already queued.
                if (state == null) return
                vm.pageSettings.track(value.map { it.id })
                // Example: existing {A, B} and page [B, C] give {A, B, C} with keepExisting and
                // {B, C} without; equal items collapse.
                val merged =
                    if (keepExisting) {
                        (state.fetchedGenerations ?: emptySet()).toMutableSet().apply { addAll(value) }
                    } else {
                        value.toMutableSet()
                    }
                vm.stateHolder.setValue(
                    state.copy(
                        fetchedGenerations = merged.sortedWith(SortComparator.DateDescending).toSet(),
                        hasApiError = false,
                    ),
                )
            }
        }
    }

    // Applies transform to the images shown, directly or inside a wrapping state, and reports the change.
    private suspend fun updateContent(
        holder: SavedStateFlow,
        transform: (ImagesState) -> UiState,
        onUpdated: suspend (Any?, Any?) -> Unit,
    ) {
        val current = holder.currentValue
        // The flag records whether the images came from inside a WrapperState; any other state
        // yields null.
        val target: Pair<ImagesState, Boolean>? =
            when (current) {
                is ImagesState -> Pair(current, false)
                is WrapperState -> (current.content() as? ImagesState)?.let { Pair(it, true) }
                else -> null
            }
        val result: Pair<UiState, UpdateResult?> =
            if (target == null) {
                // Without images content the change is null, so the method returns before setValue
                // and onUpdated.
                Pair(current, null)
            } else {
                val (content, wrapped) = target
                val updated = transform(content)
                val next =
                    if (!wrapped || current !is WrapperState || updated !is WrappedState) {
                        updated
                    } else {
                        current.withContent(updated)
                    }
                // Keeps the before and after images for the callback.
                Pair(next, UpdateResult(content, updated))
            }
        val (newState, change) = result
        if (change == null) return
        // The new state is set before the callback runs.
        holder.setValue(newState)
        onUpdated(change.before, change.after)
    }
}
