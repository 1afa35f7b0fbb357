/*
 * Runs one long-lived flow collection per variant, meant to be launched in a coroutine scope for
 * the home view model. Variant 0 follows the state holder's state. Variant 1 combines the
 * seasonal-blueprints flag with uiState. Variants 2 and the default follow user-session changes.
 * Variant 3 follows app config and variant 4 follows image-cache updates. Every variant except 0
 * uses collectLatest, so an unfinished handler is cancelled when a newer value arrives.
 */
package app.home.ui

import app.combiners.CombineTransform
import app.effects.HomeSessionEffect
import app.flags.FeatureFlag
import app.core.CombinedFlow
import app.flows.StateCollector
import app.di.WrappingFlow
import app.sync.HomeSyncHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Side effects for the home view model, one coroutine per variant.
 */
class HomeSideEffectsCollector(
    private val viewModel: HomeViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Uses collect rather than collectLatest, so each state value is handled in full
                // and in order.
                viewModel.stateHolder.state.asStateFlow().collect(StateCollector(10, viewModel))
            }
            1 -> {
                val flagFlow = viewModel.featureFlagUseCase.flags.readFlag(FeatureFlag.HomeSeasonalBlueprints)
                // distinctUntilChanged on the flag flow stops repeated equal flag values from
                // re-emitting into the combination and restarting the handler.
                val combined = CombinedFlow(
                    flagFlow.distinctUntilChanged(),
                    viewModel.uiState,
                    CombineTransform(3, null, 3),
                )
                combined.collectLatest(HomeFlowHandler(viewModel, null, 1))
            }
            2 -> {
                val source = viewModel.userSession.changes()
                // Repeated equal values are dropped after wrapping. The default branch, by
                // contrast, reacts to every raw session change.
                val flow = WrappingFlow(source, 22).distinctUntilChanged()
                flow.collectLatest(HomeSessionEffect(viewModel, null, 3))
            }
            3 -> {
                val flow = viewModel.appConfig.observe()
                flow.collectLatest(HomeFlowHandler(viewModel, null, 2))
            }
            4 -> {
                val flow = viewModel.imageCache.updates()
                flow.collectLatest(HomeSyncHandler(viewModel, null, 13))
            }
            else -> {
                val source = viewModel.userSession.changes()
                source.collectLatest(HomeSessionHandler(viewModel, null, 1))
            }
        }
    }
}
