/*
 * Receives each emitted list of generations and folds it into one of two view models, chosen by
 * kind: 0 casts to ProfileViewModel, and any other value casts to SyncSession, so a mismatched
 * pair fails with ClassCastException. Both branches do three things with the list. They launch a
 * background task with it, register its ids, and update the held UI state. The append flag decides
 * whether the new list joins the generations already held or replaces them.
 */
package app.navigation3

import androidx.lifecycle.viewModelScope
import app.collect.SortComparator
import app.coroutines2.CoroutineBuilders
import app.flow7.SuspendTask
import app.generation4.ContentState
import app.generation4.SyncSession
import app.generation5.Generation
import app.home2.CoroutineLambda
import app.nav.BaseNavigationViewModel
import transform.ContentTransform

class GenerationsCollector(
    private val viewModel: BaseNavigationViewModel,
    private val append: Boolean,
    private val kind: Int
) : fx.j_2<List<Generation>> {

    override suspend fun emit(value: List<Generation>) {
        when (kind) {
            0 -> {
                val viewModel = viewModel as ProfileViewModel
                val generations = value
                val holder = viewModel.generationsHolder
                // The pending flag is cleared before any state check, so it is reset even when no
                // content is present.
                holder.isPending.set(false)
                CoroutineBuilders.launchWithContext(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    SuspendTask(generations, viewModel, null, 11)
                )
                val stateHolder = viewModel._uiState
                val content = stateHolder.currentValue as? app.navigation3.ProfileContent
                    ?: (stateHolder.currentValue as? app.navigation3.Loading)?.content
                // When the state is neither ProfileContent nor Loading, the ids and the list are
                // dropped. Only the cleared flag and the launched task take effect.
                if (content != null) {
                    val ids: List<String> = value.map { it.id }
                    holder.addIds(ids)

                    // Example: existing {a, b} with value [b, c] gives {a, b, c} when append is
                    // true and {b, c} otherwise. Duplicates collapse by Generation equality.
                    val set = if (append) {
                        val existing = content.fetchedGenerations?.toMutableSet() ?: LinkedHashSet()
                        existing.apply { addAll(value) }
                    } else {
                        value.toSet()
                    }

                    val sorted = set.sortedWith(SortComparator(22))
                    // toSet on the sorted list keeps its order, so the stored set iterates in
                    // comparator order.
                    val finalSet = sorted.toSet()

                    val updated = content.copy(
                        fetchedGenerations = finalSet,
                        hasApiError = false
                    )
                    // Writing plain ProfileContent also replaces a Loading wrapper, so the state
                    // leaves Loading here.
                    stateHolder.setCurrentValue(updated)
                }
            }

            else -> {
                val viewModel = viewModel as SyncSession
                val generations = value
                CoroutineBuilders.launchWithContext(
                    viewModel.viewModelScope,
                    viewModel.imageCacheSource,
                    SuspendTask(viewModel, generations, null, 18)
                )
                viewModel.deepLinkRouter.addIds(generations.map { it.id })
                val stateHolder = viewModel.stateStore
                // Only applied while the current state is, or wraps, a ContentState.
                stateHolder.updateState<ContentState>(
                    ContentTransform(append, value, 3),
                    CoroutineLambda(3, null, 21)
                )
            }
        }
    }
}
