/*
 * Routes an untyped event, together with the held q0_2, to one of five q0_2.a overloads. The index
 * fixed at construction decides the cast: s0_2, BrazeUserChangeEvent, x_2, t4_2, or t0 for any
 * other index.
 */
package app.dispatch3;

import app.core.q0_2;
import app.core.s0_2;
import app.core.t0;
import app.core.t4_2;
import app.core.x_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

// Forwards the event to the handler selected by caseIndex.
public final class UserEventSubscriber implements IEventSubscriber {
    public final int caseIndex;
    public final q0_2 manager;

    public UserEventSubscriber(q0_2 manager, int i) {
        this.caseIndex = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast chooses the overload at compile time. At run time, an event of another type
        // throws ClassCastException before the handler runs.
        switch (caseIndex) {
            case 0 -> {
                q0_2.a(manager, (s0_2) obj);
            }
            case 1 -> {
                q0_2.a(manager, (BrazeUserChangeEvent) obj);
            }
            case 2 -> {
                q0_2.a(manager, (x_2) obj);
            }
            case 3 -> {
                q0_2.a(manager, (t4_2) obj);
            }
            default -> {
                // Index 4 and every unmatched index treat the event as t0.
                q0_2.a(manager, (t0) obj);
            }
        }
    }

}
