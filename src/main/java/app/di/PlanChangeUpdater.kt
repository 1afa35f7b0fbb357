/*
 * Applies one plan-screen UI event to a PlanViewModel. Both resubscribe events mark the
 * cancellation seen and clear it from the state, and the confirmed one also sends an
 * OpenSubscription effect. Dismissing the downgrade dialog records when it was seen and clears the
 * pending downgrade, while other events do nothing.
 */
package app.di

import app.navigation2.DeepLinkDestination

class PlanChangeUpdater(
    val viewModel: PlanViewModel,
    val event: UiEvent,
    val plan: ContentState,
) {
    suspend fun update() {
        when (event) {
            is OnResubscribeConfirmed -> {
                viewModel.imageQuotaRepository.markCancellationSeen(event.latestCancellation)
                // The new state is a copy of the plan snapshot given at construction, so any state
                // changes made since then are replaced.
                viewModel.uiStateStore.setState(
                    plan.copy(
                        latestCancellation = null,
                    )
                )
                viewModel.sendEffect(
                    OpenSubscription(
                        entryPoint = DeepLinkDestination.PlanChangedAlert,
                    )
                )
            }

            is OnResubscribeDismissed -> {
                val latestCancellation = event.latestCancellation
                viewModel.imageQuotaRepository.markCancellationSeen(latestCancellation)
                viewModel.uiStateStore.setState(
                    plan.copy(
                        latestCancellation = null,
                    )
                )
            }

            is OnDowngradePendingDialogDismissed -> {
                viewModel.videoModelRepository.settings.store.putLong("key_last_downgrade_pending_seen", event.startingDate.toInstant().toEpochMilli())
                viewModel.uiStateStore.setState(
                    plan.copy(
                        pendingDowngrade = null,
                    )
                )
            }

            else -> Unit
        }
    }
}
