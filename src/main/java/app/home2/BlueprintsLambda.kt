/*
 * Starts one of six long-running flow collections on the home view model, chosen by caseId; run
 * suspends for as long as that collection runs.
 */
package app.home2

import common.MappedFlow
import common.ViewModelFlowCollector
import feature.flags.HomeSeasonalBlueprintsFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import shared.ViewModelNavigationLambda

class BlueprintsLambda(private val caseId: Int, private val viewModel: HomeViewModel) {

    suspend fun run(scope: CoroutineScope) {
        when (caseId) {
            0 -> viewModel.scrollToTopNotifier.events.collect(ViewModelFlowCollector(5, viewModel))
            1 -> {
                // The flag flow is deduplicated so repeated values do not re-trigger combine, and
                // collectLatest cancels unfinished handling of an older combined value when a
                // newer one arrives.
                val flag = viewModel.fetchService.client.resolveFlag(HomeSeasonalBlueprintsFlag.HOME_SEASONAL_BLUEPRINTS)
                combine(flag.distinctUntilChanged(), viewModel.uiState, FlagStateCombiner(3, null, 0))
                    .collectLatest(ViewModelUpdateLambda(viewModel, null, 1))
            }
            // Navigation events are mapped first, so deduplication compares the mapped values
            // rather than the raw events.
            2 -> MappedFlow(viewModel.navigator.events(), 14).distinctUntilChanged().collectLatest(ViewModelNavigationLambda(viewModel, null, 2))
            3 -> viewModel.sessionRepository.sessionFlow().collectLatest(ViewModelUpdateLambda(viewModel, null, 2))
            4 -> viewModel.preferences.changes().collectLatest(ViewModelItemsLambda(viewModel, null))
            else -> viewModel.navigator.events().collectLatest(ViewModelEventsLambda(viewModel, null, 1))
        }
    }
}
