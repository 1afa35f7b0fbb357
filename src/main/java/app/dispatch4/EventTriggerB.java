/*
 * Routes an IEventSubscriber callback to one of five static handlers. The target is stored as
 * Object, so both the target and the event are cast to the handler's types only when trigger runs.
 */
package app.dispatch4;

import bo.app.bi_2;
import bo.app.jh;
import bo.app.ki_2;
import bo.app.me_2;
import bo.app.ne;
import bo.app.u2_2;
import bo.app.u6_2;
import bo.app.w6_2;
import bo.app.xg_2;

import com.braze.events.IEventSubscriber;

/** Instance of IEventSubscriber wrapping a target object with a selector. */
public final class EventTriggerB implements IEventSubscriber {
    public final int selector;
    public final Object target;

    public EventTriggerB(int selector, Object target) { this.selector = selector; this.target = target; }

    @Override
    public final void trigger(Object arg) {
        // Case 0 passes the event uncast, with target cast to qy.u_2. Any selector outside 0 to 3
        // goes to w6_2.a, and a mismatched target or event throws ClassCastException.
        switch (selector) {
            case 0: jh.a((qy.u_2) target, arg); break;
            case 1: ki_2.a((ki_2) target, (bi_2) arg); break;
            case 2: me_2.a((me_2) target, (ne) arg); break;
            case 3: u2_2.a((u2_2) target, (xg_2) arg); break;
            default: w6_2.a((w6_2) target, (u6_2) arg); break;
        }
    }
}
