/*
 * Acts as a Braze event subscriber and hands each delivered event, together with the stored h5_2
 * instance, to an overload of h5_2.a. The kind fixes which event type the subscriber expects, and
 * trigger casts the event to that type to select the overload.
 */
package app.braze.dispatch;

import app.core.ad_2;
import app.core.h5_2;
import app.core.i5_2;
import app.core.p9_2;
import app.core.yc_2;

import com.braze.events.IEventSubscriber;

public final class HandlerSubscriber implements IEventSubscriber {

    public final int kind;

    public final h5_2 target;

    public HandlerSubscriber(final h5_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast throws ClassCastException if the event does not match the kind's type. An instance
     * therefore works only when subscribed to its matching event.
     */
    @Override public final void trigger(final Object event) {
        switch (kind) {
        case 0: 
            h5_2.a(
                this.target,
                (yc_2)event
            );
            return;
        case 1: 
            h5_2.a(
                this.target,
                (ad_2)event
            );
            return;
        case 2: 
            h5_2.a(
                this.target,
                (p9_2)event
            );
            return;
        default:
            h5_2.a(
                this.target,
                (i5_2)event
            );
            return;
        }
    }
}
