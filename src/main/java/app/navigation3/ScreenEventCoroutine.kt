/*
 * Handlers that ProfileViewModel's screen effects call for background signals and request
 * failures, each writing its outcome into the view model's state.
 */
package app.navigation3

import app.error2.FailureException
import app.tokens.ui.TokenUiHelpers
import background.BackgroundSignal
import background.RefreshSignal
import background.ResetSignal

/**
 * RefreshSignal triggers a reload, and every other signal puts the screen back to initialState.
 */
internal fun ProfileViewModel.handleBackgroundSignal(signal: BackgroundSignal) {
        if (signal == RefreshSignal) {
            reload()
        } else {
            state.setCurrentValue(initialState)
        }
    }

/**
 * Only ResetSignal changes anything, and all other signals are ignored.
 */
internal fun ProfileViewModel.handleResetSignal(signal: BackgroundSignal) {
        if (signal == ResetSignal) {
            state.setCurrentValue(initialState)
        }
    }

internal fun ProfileViewModel.handleFailure(error: FailureException) {
        // The flag is cleared before the state check, so it goes false even when the state holds
        // no content and nothing else changes.
        logEventBinding.isRefreshing.set(false)

        // Content comes from a ProfileContent state or from the content carried by a Loading
        // state. In any other state the method returns without an update.
        val current = state.currentValue as? ProfileContent
            ?: (state.currentValue as? Loading)?.content
            ?: return

        state.setCurrentValue(
            current.copy(
                hasApiError = true,
                snackbarState   = TokenUiHelpers.sharedScheduler(error),
            )
        )
    }

// Same as handleFailure, but leaves the refreshing flag untouched.
internal fun ProfileViewModel.applyFailure(error: FailureException) {
        // Content lookup and early return work the same way as in handleFailure.
        val current = state.currentValue as? ProfileContent
            ?: (state.currentValue as? Loading)?.content
            ?: return

        state.setCurrentValue(
            current.copy(
                hasApiError = true,
                snackbarState   = TokenUiHelpers.sharedScheduler(error),
            )
        )
    }
