/*
 * Receives Braze events and forwards each one, with the stored ub_2 instance, to an overload of
 * ub_2.a. Kind 0 expects a vb_2 event and any other kind expects a wa_2 event, so a mismatched
 * event fails the cast.
 */
package app.braze.dispatch;

import app.core.ub_2;
import app.core.vb_2;
import app.core.wa_2;

import com.braze.events.IEventSubscriber;

public final class UbSubscriber implements IEventSubscriber {

    public final int kind;

    public final ub_2 target;

    public UbSubscriber(final ub_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void trigger(final Object event) {
        switch (kind) {
        case 0: 
            ub_2.a(
                this.target,
                (vb_2)event
            );
            return;
        default:
            ub_2.a(
                this.target,
                (wa_2)event
            );
            return;
}
    }
}
