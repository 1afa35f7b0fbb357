/*
 * Routes events received through trigger to one of five static handlers, each taking the stored
 * target and the event. The selector fixed at construction decides which handler runs and which
 * types both values are cast to.
 */
package app.dispatch3;

import app.core.bi_2;
import app.core.jh_2;
import app.core.ki_2;
import app.core.me_2;
import app.core.ne_2;
import app.core.u2_2;
import app.core.u6_2;
import app.core.w6_2;
import app.core.xg_2;

import com.braze.events.IEventSubscriber;

import subscription.SubscriberSink;

public final class EventForwarder implements IEventSubscriber {
    public final int selector;
    // Its type depends on the selector.
    public final Object target;

    public EventForwarder(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        // The constructor's selector and target must match, and so must the event type: selector 2
        // needs a me_2 target and ne_2 events, or the casts throw ClassCastException.
        switch (this.selector) {
            case 0:
                // Only this branch passes the event uncast, as a plain Object.
                jh_2.a((SubscriberSink) this.target, obj);
                return;
            case 1:
                ki_2.a((ki_2) this.target, (bi_2) obj);
                return;
            case 2:
                me_2.a((me_2) this.target, (ne_2) obj);
                return;
            case 3:
                u2_2.a((u2_2) this.target, (xg_2) obj);
                return;
            default:
                w6_2.a((w6_2) this.target, (u6_2) obj);
                return;
        }
    }
}
