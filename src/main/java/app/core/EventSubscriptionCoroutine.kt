/*
 * Bridges a callback-style subscription into a producer channel. It registers a subscriber that
 * forwards each event, and when the channel closes it passes that same subscriber to the second
 * action.
 */
package app.core

import com.braze.events.IEventSubscriber
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class EventSubscriptionCoroutine<T>(
    private val subscribeAction: (IEventSubscriber<T>) -> Unit,
    private val publishAction: (IEventSubscriber<T>) -> Unit,
) {
    suspend fun subscribe(subscriberSink: ProducerScope<T>) {
        // trySend does not suspend, so an event is dropped if the channel is closed or full.
        val subscriber = IEventSubscriber<T> { event -> subscriberSink.trySend(event) }
        subscribeAction(subscriber)
        // Suspends until the channel closes.
        subscriberSink.awaitClose { publishAction(subscriber) }
    }
}
