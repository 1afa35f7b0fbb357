/*
 * Subscribes a q_2 owner to one of five event types and forwards each delivered event to the q_2.a
 * overload for that type. The kind picks the expected type, including the Braze user-change event
 * for kind 3. The cast in trigger selects the overload at compile time.
 */
package app.braze.dispatch;

import app.core.q_2;
import app.core.t_2;
import app.core.s_2;
import app.core.w2_2;
import app.core.wa_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {

    public final int kind;

    public final q_2 owner;

    public UserChangeSubscriber(final q_2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void trigger(final Object event) {
        switch (kind) {
        case 0: 
            q_2.a(
                this.owner,
                (wa_2)event
            );
            return;
        case 1: 
            q_2.a(
                this.owner,
                (t_2)event
            );
            return;
        case 2: 
            q_2.a(
                this.owner,
                (s_2)event
            );
            return;
        case 3: 
            q_2.a(
                this.owner,
                (BrazeUserChangeEvent)event
            );
            return;
        // Any kind other than 0 to 3 casts to w2_2, so an instance built with an unexpected kind
        // throws ClassCastException on every other event type.
        default:
            q_2.a(
                this.owner,
                (w2_2)event
            );
            return;
}
    }
}
