/*
 * Routes each received Braze event to an l1_2.a overload on the stored target, casting the event
 * to cc_2, yb_2 or lb_2 according to the selector.
 */
package app.braze.dispatch;

import app.core.cc_2;
import app.core.l1_2;
import app.core.lb_2;
import app.core.yb_2;

import com.braze.events.IEventSubscriber;

public final class LogEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final l1_2 target;
    public LogEventSubscriber(l1_2 target, int n) {
        this.selector = n;
        this.target = target;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            default: {
                l1_2.a(this.target, (cc_2)object);
                return;
            }
            case 1: {
                l1_2.a(this.target, (yb_2)object);
                return;
            }
            // Selector 0 has no body, so it exits the switch and runs the lb_2 call below. An
            // event whose type does not match the selector throws ClassCastException.
            case 0: 
        }
        l1_2.a(this.target, (lb_2)object);
    }
}
