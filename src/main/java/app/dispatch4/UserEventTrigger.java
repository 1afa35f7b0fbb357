/*
 * Event subscriber that casts each incoming event to the type its selector names and passes it,
 * with the stored q0_2 target, to the matching static q0_2.a overload. Selector 0 takes s0_2, 1
 * takes BrazeUserChangeEvent, 2 takes x_2, 3 takes t4_2, and anything else takes t0_2.
 */
package app.dispatch4;

import bo.app.q0_2;
import bo.app.s0_2;
import bo.app.t0_2;
import bo.app.t4_2;
import bo.app.x_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that hands the event to one of the {@link q0_2} handlers, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class UserEventTrigger implements IEventSubscriber {

    public final int selector;

    public final q0_2 target;

    public UserEventTrigger(q0_2 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        // A mismatched event type throws ClassCastException at the cast, before any handler runs.
        // A null event reaches the handler as null.
        switch (this.selector) {
            case 0:
                q0_2.a(this.target, (s0_2) obj);
                return;
            case 1:
                q0_2.a(this.target, (BrazeUserChangeEvent) obj);
                return;
            case 2:
                q0_2.a(this.target, (x_2) obj);
                return;
            case 3:
                q0_2.a(this.target, (t4_2) obj);
                return;
            default:
                q0_2.a(this.target, (t0_2) obj);
                return;
        }
    }

}
