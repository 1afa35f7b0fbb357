/*
 * Captures an event subscriber and an untyped value. When invoked, it passes both to p_2.c for
 * index 0 or to p_2.b for any other index.
 */
package app.dispatch3;

import app.core.p_2;

import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

// Runs the subscriber-and-value call selected by caseIndex.
public final class SubscriberArgInvoker implements Function0<Object> {
    public final IEventSubscriber subscriber;

    /**
     * Typed as Object, so no type check happens here before the value reaches p_2.
     */
    public final Object value;

    public final int caseIndex;

    public SubscriberArgInvoker(IEventSubscriber iEventSubscriber, Object obj, int i) {
        this.caseIndex = i;
        this.subscriber = iEventSubscriber;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> p_2.c(subscriber, value);
            default -> p_2.b(subscriber, value);
        };
    }

}
