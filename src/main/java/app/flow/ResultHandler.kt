/*
 * Reacts to how a snackbar closed, with behaviour chosen by kind; every branch that reacts clears
 * the pending purchase.
 */
package app.flow

import app.data.remote.SnackbarResult
import app.navigation.Screen

internal class ResultHandler(
    private val kind: Int,
    private val owner: SubscriptionViewModel,
) : (SnackbarResult) -> Unit {
    override fun invoke(result: SnackbarResult) {
        when (kind) {
            0 -> when (result) {
                // For kind 0 the action also opens the terms of service.
                SnackbarResult.ActionPerformed -> {
                    owner.navigate(OpenTermsOfServiceDestination)
                    owner.clearPendingPurchase()
                }

                SnackbarResult.Dismissed -> owner.clearPendingPurchase()
            }

            in 2..10 -> owner.clearPendingPurchase()

            else -> if (result == SnackbarResult.ActionPerformed) {
                // Kind 1 and kinds above 10 react only to ActionPerformed. Missing content counts
                // as signed out here.
                owner.clearPendingPurchase()
                val currentContent = owner.uiStateStore.currentValue as? ScreenContent
                val isSignedIn = currentContent?.isSignedIn ?: false
                owner.notifyScrollToTopUseCase.navigateTo(Screen.GENERATE)
                owner.navigate(OpenImageGeneration(isSignedIn))
            }
        }
    }
}
