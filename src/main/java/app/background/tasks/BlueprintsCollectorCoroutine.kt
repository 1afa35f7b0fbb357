/*
 * Keeps the blueprints view model's selected tab in step with an outside source chosen by mode.
 * Mode 0 forwards each repository filter result to onAuthState. Any other mode turns every
 * new-generation notification into FilterResult.None, which selects the Generations tab.
 */
package app.background.tasks

import app.filters.FilterResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BlueprintsCollectorCoroutine(
    private val viewModel: BlueprintsViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Follows the repository's filter result.
            0 -> {
                viewModel.repositoryRef.repository.flow.value.collectLatest { result ->
                    viewModel.onAuthState(result)
                }
            }
            // Follows newly created generations.
            else -> {
                viewModel.newestGenerationIdNotifier.stateView
                    .collectLatest {
                        viewModel.onAuthState(FilterResult.None)
                    }
                // Reaching this line means the collection above ended, and the error call then
                // throws IllegalStateException.
                error("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
