/*
 * Stores an IEventSubscriber and an Object. On invoke() it passes both to p_2.c when the selector
 * is 0, or to p_2.b otherwise, and returns what that call returns.
 */
package app.dispatch4;

import bo.app.p_2;

import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two functions taking an {@link IEventSubscriber} and an {@link Object}, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class SubscriberObjectInvoker implements Function0 {

    public final int selector;

    public final IEventSubscriber subscriber;

    /**
     * Typed as Object, so any value, null included, is accepted here without checks and forwarded
     * unchanged.
     */
    public final Object payload;

    public SubscriberObjectInvoker(IEventSubscriber subscriber, Object payload, int i) {
        this.selector = i;
        this.subscriber = subscriber;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, and every other selector reaches p_2.b.
        switch (this.selector) {
            case 0: {
                IEventSubscriber eventSubscriber = this.subscriber;
                Object eventPayload = this.payload;
                return p_2.c(eventSubscriber, eventPayload);
            }
            default: {
                IEventSubscriber eventSubscriber = this.subscriber;
                Object eventPayload = this.payload;
                return p_2.b(eventSubscriber, eventPayload);
            }
        }
    }

}
