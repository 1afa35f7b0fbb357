/*
 * Function object that subscribes the given event subscriber to feature flag updates on the given
 * Braze instance, for use wherever a two-argument subscribe action is expected.
 */
package app.core

import com.braze.IBraze
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber

object FeatureFlagsSubscriptionRef : (IBraze, IEventSubscriber<FeatureFlagsUpdatedEvent>) -> Unit {
    override fun invoke(braze: IBraze, subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>) {
        braze.subscribeToFeatureFlagsUpdates(subscriber)
    }
}
