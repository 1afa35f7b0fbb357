/*
 * Receives pages of generations from a flow and applies each page to view model state. On every
 * page it clears the loading flag, starts caching the page in the background and records the
 * page's ids. Kind 0 works on the picker content: it fills in missing trending scores, merges or
 * replaces, sorts, writes `contentState` and starts score loads for items still unscored. Kind 1
 * goes through `emitToState`, which merges into or replaces the generations inside `stateHolder`.
 * `target` carries a `CoroutineScope` for kind 0 and a `GenerationsState` for kind 1.
 */
package app.collect

import androidx.lifecycle.viewModelScope
import app.generation5.Generation
import app.generations.GenerationsState
import app.generations.GenerationsViewModel
import app.state.StateViewModel
import app.util.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Applies each loaded page of generations to the picker content (kind 0) or to a generations state holder (kind 1). */
class SyncCollector : FlowCollector<List<Generation>> {
    val kind: Int
    val owner: StateViewModel
    /**
     * For kind 1 this is the state object passed at construction, and merging builds on it rather
     * than on whatever `stateHolder` holds when the page arrives.
     */
    val target: Any
    val merge: Boolean

    constructor(owner: ElmeNiaViewModel, target: CoroutineScope, merge: Boolean) {
        kind = 0
        this.owner = owner
        this.target = target
        this.merge = merge
    }

    suspend fun emitToState(list: List<Generation>) {
        val vm = owner as GenerationsViewModel
        val tracker = vm.loadTracker
        tracker.loading.set(false)
        // Caching runs in a separate coroutine on `vm.dispatcher`, so the state update below does
        // not wait for it.
        vm.viewModelScope.launch(vm.dispatcher) { vm.cacheGenerations(list) }
        tracker.setIds(list.map(Generation::id))
        val contentResult =
            if (merge) {
                (target as GenerationsState).generations.toMutableSet().also { it.addAll(list) }
            } else {
                list.toSet()
            }
        // The second callback does nothing, so the update has no follow-up step.
        vm.stateHolder.update({ state -> (state as GenerationsState).copy(generations = contentResult) }, { _, _ -> })
    }

    override suspend fun emit(value: List<Generation>) {
        when (kind) {
            0 -> {
                val page = value
                val vm = owner as ElmeNiaViewModel
                val tracker = vm.loadTracker
                tracker.loading.set(false)
                (target as CoroutineScope).launch { vm.cacheGenerations(page) }
                // When there is no picker content, the page is dropped after loading is cleared
                // and caching is started, and its ids are not recorded.
                val content = vm.getPickerContent()
                if (content != null) {
                    tracker.setIds(page.map(Generation::id))
                    val pageResult = page.map { item ->
                        val computedScore = vm.scoreCache[item.id] ?: item.details.baseScore?.toDouble()?.also { vm.scoreCache[item.id] = it }
                        val isInvalid = computedScore != null && item.trendingScore != computedScore
                        if (isInvalid) item.copy(trendingScore = computedScore) else item
                    }
                    val contentResult = if (merge) {
                        // Starts from the current content's generations, or from an empty set when
                        // there are none; items already present keep their place.
                        val baseList = content.generations?.toMutableSet() ?: LinkedHashSet()
                        baseList.addAll(pageResult)
                        baseList
                    } else {
                        pageResult.toSet()
                    }
                    // Sorted by URL descending through `SortComparator(0)`, then turned back into
                    // a set that keeps this order.
                    val finalResult = contentResult.sortedWith(SortComparator(0)).toSet()
                    // The last argument is true exactly when the merged result has no items.
                    vm.contentState.value = content.copy(finalResult, false, finalResult.isEmpty())
                    // Items still without a score get it loaded separately
                    val neededElements = pageResult.filter { item -> item.trendingScore == null && item.getLowestScoreKey() != null }
                    neededElements.forEach { item ->
                        val modelId = item.getLowestScoreKey() ?: return@forEach
                        vm.launchCatching({ vm.loadScore(modelId, item) }, { })
                    }
                }
            }
            else -> emitToState(value)
        }
    }

    /**
     * Arguments come in a different order from the kind 0 constructor, and the state object goes
     * into `target`.
     */
    constructor(owner: GenerationsViewModel, merge: Boolean, target: GenerationsState) {
        kind = 1
        this.owner = owner
        this.merge = merge
        this.target = target
    }
}
