/*
 * Function object that subscribes the given event subscriber to content card updates on the given
 * Braze instance, for use wherever a two-argument subscribe action is expected.
 */
package app.core

import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber

object ContentCardsSubscriptionRef : (IBraze, IEventSubscriber<ContentCardsUpdatedEvent>) -> Unit {
    override fun invoke(braze: IBraze, subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {
        braze.subscribeToContentCardsUpdates(subscriber)
    }
}
