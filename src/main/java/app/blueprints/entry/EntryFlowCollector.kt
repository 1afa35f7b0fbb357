/*
 * Connects the view model to two flows and keeps collecting them. collectLatest cancels handling
 * of an older value as soon as a newer one arrives.
 */
package app.blueprints.entry

import app.async.CoroutineTask
import kotlinx.coroutines.flow.collectLatest

internal class EntryFlowCollector(
    private val viewModel: BlueprintsViewModel,
) {

    suspend fun collectAuthState() {
        val flow = viewModel.dependencies.blueprintsRepository.authStateFlow
        flow.collectLatest { authState ->
            viewModel.onAuthState(authState)
        }
    }

    suspend fun collectNewestGenerationId() {
        val flow = viewModel.newestGenerationIdNotifier.stateView
        // A CoroutineTask bound to the view model handles each emitted value.
        flow.collectLatest(CoroutineTask(viewModel, null, 16))
    }
}
