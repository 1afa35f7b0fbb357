/*
 * Receives a Braze event and hands it, with the stored de_2, to the static de_2.a overload that
 * the selector picks, after casting the event to that overload's type.
 */
package app.braze.dispatch;

import app.core.de_2;
import app.core.ud_2;
import app.core.vd_2;

import com.braze.events.IEventSubscriber;

public final class DeEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final de_2 source;

    public DeEventSubscriber(de_2 value, int n) {
        this.selector = n;
        this.source = value;
    }

    @Override
    public final void trigger(Object object) {
        switch (selector) {
            // Every selector except 0 casts to ud_2, and an event of another type throws
            // ClassCastException before the call.
            default: {
                de_2.a(source, (ud_2)object);
                return;
            }
            case 0: {
                de_2.a(source, (vd_2)object);
                return;
            }
        }
    }
}
