/*
 * Starts one long-running collector chosen by kind. The UI state flow goes to m0_2, and the store
 * state flow goes to StateUpdateAction kind 0. Validation events filtered through ImportContext
 * with 7 or 8 feed BuildInputsLambda kind 0 or 1. Any other kind instead emits KeyRecord once on
 * the validation flow.
 */
package app.flow2

import androidx.lifecycle.m0_2
import app.common.ImportContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveStateLambda(
    private val kind: Int,
    private val viewModel: BlueprintViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collectLatest cancels a still-running handler when a newer value arrives, so only
            // the latest event is fully processed.
            0 -> viewModel.uiStateFlow.flow.collectLatest(m0_2(viewModel, null, 11))
            1 -> ImportContext(viewModel.validationFlow.eventFlow, 7)
                .collectLatest(BuildInputsLambda(viewModel, 0)::invoke)
            2 -> ImportContext(viewModel.validationFlow.eventFlow, 8)
                .collectLatest(BuildInputsLambda(viewModel, 1)::invoke)
            3 -> viewModel.storeState.flow.collectLatest(StateUpdateAction(viewModel, 0))
            else -> viewModel.validationFlow.emit(KeyRecord)
        }
    }
}
