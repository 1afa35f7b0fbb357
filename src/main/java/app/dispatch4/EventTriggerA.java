/*
 * Adapts the static a3_2.a overloads to the IEventSubscriber callback. The selector fixed at
 * construction decides which event type trigger casts its argument to, and so which overload
 * receives the holder and the event.
 */
package app.dispatch4;

import bo.app.a3_2;
import bo.app.bg_2;
import bo.app.c7_2;
import bo.app.fc_2;
import bo.app.fg_2;
import bo.app.of_2;

import com.braze.events.IEventSubscriber;

/** Instance of IEventSubscriber that forwards to a single holder with a selector. */
public final class EventTriggerA implements IEventSubscriber {
    public final int selector;
    public final a3_2 holder;

    public EventTriggerA(a3_2 holder, int selector) { this.selector = selector; this.holder = holder; }

    @Override
    public final void trigger(Object arg) {
        // An event whose runtime type does not match the selector's cast throws
        // ClassCastException, and any selector other than 0 to 3 treats the event as fc_2.
        switch (selector) {
            case 0: a3_2.a(holder, (of_2) arg); break;
            case 1: a3_2.a(holder, (bg_2) arg); break;
            case 2: a3_2.a(holder, (fg_2) arg); break;
            case 3: a3_2.a(holder, (c7_2) arg); break;
            default: a3_2.a(holder, (fc_2) arg); break;
        }
    }
}
