/*
 * Indices 0 to 3 collect one view-model flow each into a StateCollector built with that index,
 * while index 4 only calls the navigator's refresher. Collecting suspends while the flow runs, so
 * those bodies last until it completes or is cancelled.
 */
package app.fenvelia

import app.images.flow.SetStateHolder

/** Coroutine bodies launched by [FenveLiaViewModel], one per index. */
class CollectorCoroutine(private val viewModel: FenveLiaViewModel) {
    suspend fun run0() {
        val flow = viewModel.mediaRepository.observeMedia(true)
        val collector = StateCollector(viewModel, 0)
        flow.collect(collector)
    }

    suspend fun run1() {
        val flow = viewModel.navigator.events.stream()
        val collector = StateCollector(viewModel, 1)
        flow.collect(collector)
    }

    suspend fun run2() {
        val flow = viewModel.clipBoardFacade.changes()
        val collector = StateCollector(viewModel, 2)
        flow.collect(collector)
    }

    suspend fun run3() {
        // The selection holder is cast to SetStateHolder to reach its state flow, so any other
        // holder type throws ClassCastException.
        val flow = (viewModel.selection.holder as SetStateHolder).state
        val collector = StateCollector(viewModel, 3)
        flow.collect(collector)
    }

    suspend fun run4() {
        viewModel.navigator.refresher.refresh()
    }
}
