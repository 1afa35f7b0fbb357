/*
 * Runs one flow collection for the view model, picked by kind: app events, profile, generation and
 * purchase flows each go to their own handler, while kind 1 and any kind outside 0 to 4 both watch
 * session status through StateUpdater, with different handler kinds.
 */
package app.navigation5

import app.events.PurchaseEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collectors that [ProfileViewModel] launches to follow its data sources; [kind] picks which one.
 */
internal class GenerationCollector(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.eventSource.events.asSharedFlow()
                .collect(ProfileFlowCollector(viewModel, 0))
            // collectLatest cancels the handling of an older status that is still running as soon
            // as a newer status arrives.
            1 -> viewModel.sessionRepository.observeStatus()
                .collectLatest(StateUpdater(viewModel, 0))
            2 -> viewModel.observeProfile.repository.profile
                .collect(ProfileFlowCollector(viewModel, 1))
            3 -> viewModel.observeGenerations.repository.generationEvents
                .collect(ProfileFlowCollector(viewModel, 2))
            4 -> viewModel.observePurchases.repository.purchaseEvents
                .collectLatest(PurchaseEventHandler(viewModel, null, 19))
            else -> viewModel.sessionRepository.observeStatus()
                .collectLatest(StateUpdater(viewModel, 1))
        }
    }
}
