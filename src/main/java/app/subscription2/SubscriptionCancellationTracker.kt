/*
 * Records when the cancellation notice was last seen by writing the given time into the
 * repository's data store under a fixed key, stored as epoch milliseconds.
 */
package app.subscription2

import app.config.domain.LinkAnnotation
import app.flow.collect.SubscriptionRepository
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope

class SubscriptionCancellationTracker (
	private val subscriptionRepository: SubscriptionRepository
) {

	/**
	 * The last intended time the user saw the cancellation message.
	 */
	private val KEY_LAST_SUBSCRIPTION_CANCELLATION_SEEN = "key_last_subscription_cancellation_seen"

	/**
	 * Marks the current viewing.
	 */
	suspend fun saveCancellationSeenTime(date: ZonedDateTime) {
		val axmName = KEY_LAST_SUBSCRIPTION_CANCELLATION_SEEN
		// The stored value depends only on the instant, so the same moment in any time zone gives
		// the same number.
		val axmValue = date.toInstant().toEpochMilli()
		subscriptionRepository.dataStore.putLong(axmName, axmValue)
	}

	suspend fun trackIfShowSubscriptionCancellation(linkAnnotation: LinkAnnotation) = coroutineScope {
		TODO()
	}
}
