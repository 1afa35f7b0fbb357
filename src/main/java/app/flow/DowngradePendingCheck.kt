/*
 * Applies one subscription dialog outcome to a SubscriptionViewModel. kind chooses the branch, and
 * input is cast to the event type that branch expects. The first two branches save the
 * cancellation seen time and close the cancellation dialog. The last branch stores the downgrade
 * date and closes the downgrade dialog.
 */
package app.flow

class DowngradePendingCheck(
    val viewModel: SubscriptionViewModel,
    val input: SubscriptionEvent,
    val uiState: ScreenContent,
    val kind: Int,
) {
    suspend operator fun invoke() {
        // 0: resubscribe confirmed, 1: resubscribe dismissed, otherwise: downgrade pending seen
        when(kind) {
            0 -> {
                // If kind does not match input's actual type, this cast throws ClassCastException.
                val latestCancellation = (input as OnResubscribeConfirmed).latestCancellation
                viewModel.trialRepository.saveCancellationSeenTime(latestCancellation)
                viewModel.uiStateStore.e(uiState.copy(subscriptionCancellationDialogState = null))
                // Only the confirmed case navigates after closing the dialog.
                viewModel.navigate(BlueprintExploreErrorState)
            }
            1 -> {
                val latestCancellation = (input as OnResubscribeDismissed).latestCancellation
                viewModel.trialRepository.saveCancellationSeenTime(latestCancellation)
                viewModel.uiStateStore.e(uiState.copy(subscriptionCancellationDialogState = null))
            }
            else -> {
                val instant = viewModel.entitlementStore
                val generationDetails = (input as GenerationDetails).downgradeDate
                val repository = instant.subscriptionRepository
                val preferences = repository.preferences
                val toString = "key_last_downgrade_pending_seen"
                // The date is converted to epoch milliseconds so putLong can store it under the
                // fixed key.
                val epochMilli = generationDetails.toInstant().toEpochMilli()
                preferences.putLong(toString, epochMilli)
                viewModel.uiStateStore.e(uiState.copy(downgradePendingDialogState = null))
            }
        }
    }
}
