package app.subscription2

import app.flow.collect.SubscriptionRepository
import kotlinx.coroutines.coroutineScope

class SubscriptionSyncer(
	private val subscriptionRepository: SubscriptionRepository
) {

	/**
	 * Runs a sync operation with the subscription repository.
	 */
	suspend fun runSubscriptionSync() = coroutineScope {
		// Returns only after this sync and any work started in this scope finish.
		subscriptionRepository.syncSubscriptionNow()
	}
}
