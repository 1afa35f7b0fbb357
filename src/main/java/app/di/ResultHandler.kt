/*
 * Turns a snackbar's outcome into view-model actions, with the constructor id choosing the branch.
 * Most branches dismiss the purchase dialog and then send a navigation effect. Any id other than
 * 0, 2, 3 or 6 only dismisses the dialog, whatever the result.
 */
package app.di

import app.analytics.GenerationAction
import app.common.IdleState
import app.ui.panel.DialogResult

/**
 * Handles the result of a snackbar shown by [MainViewModel]; [id] selects which snackbar it belongs to.
 */
class ResultHandler(
    private val viewModel: MainViewModel,
    private val id: Int,
) : (DialogResult) -> Unit {
    override fun invoke(result: DialogResult) {
        when (id) {
            // Id 0 dismisses the dialog on either result, and only ActionPerformed also opens the
            // terms of service first.
            0 -> when (result) {
                DialogResult.ActionPerformed -> {
                    viewModel.sendEffect(OpenTermsOfService)
                    viewModel.dismissPurchaseDialog()
                }

                DialogResult.Dismissed -> viewModel.dismissPurchaseDialog()
            }

            2, 3 -> {
                if (result == DialogResult.ActionPerformed) {
                    viewModel.dismissPurchaseDialog()
                    // Falls back to false when the current state is not a MainUiState.
                    val isSignedIn = (viewModel.stateStore.current() as? MainUiState)?.isSignedIn ?: false
                    viewModel.generationTracker.track(GenerationAction.GENERATE)
                    viewModel.sendEffect(OpenImageGeneration(isSignedIn))
                }
            }

            6 -> {
                if (result == DialogResult.ActionPerformed) {
                    viewModel.dismissPurchaseDialog()
                    val store = viewModel.selectionRepository.store
                    // Resets the selection store to IdleState, both as its current value and as a
                    // dispatched update, before going home.
                    store.current.set(IdleState)
                    store.updates.dispatch(IdleState)
                    viewModel.sendEffect(OpenHome)
                }
            }

            else -> viewModel.dismissPurchaseDialog()
        }
    }
}
