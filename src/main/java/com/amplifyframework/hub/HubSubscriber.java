/*
 * Defines the callback that hub events are delivered to, and a factory that wraps a typed Consumer
 * so that it receives each event's data and failures are reported rather than thrown.
 */
package com.amplifyframework.hub;

import com.amplifyframework.core.Consumer;

import io.sentry.android.core.p0_2;

public interface HubSubscriber {
    /**
     * Event triggered by hub channel.
     *
     * @param hubEvent {@link HubEvent} type.
     */
    void onEvent(HubEvent<?> hubEvent);

    static <T extends HubEvent.Data> HubSubscriber create(final Consumer<T> consumer) {
        return hubEvent -> {
            try {
                // The cast to T is unchecked, so wrong data fails only where the consumer uses it;
                // that failure, or any other exception from the consumer, is caught below.
                consumer.accept((T) hubEvent.getData());
            } catch (Exception e) {
                // The message carries the event name so a failure can be traced to its event type,
                // and the exception is passed on rather than rethrown, so onEvent returns
                // normally.
                p0_2.l("amplify:aws-hub", "Unable to cast event data for event type " + hubEvent.getName(), e);
            }
        };
    }
}
