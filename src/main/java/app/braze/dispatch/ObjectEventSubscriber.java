/*
 * Event callback whose owner type depends on selector: 0 casts the owner to f1_2 and the event to
 * uc_2, 1 uses oa_2 and pa_2, and any other selector uses y4_2 and w4_2. A mismatch throws
 * ClassCastException.
 */
package app.braze.dispatch;

import app.core.oa_2;
import app.core.pa_2;
import app.core.uc_2;
import app.core.w4_2;
import app.core.y4_2;

import com.braze.events.IEventSubscriber;

public final class ObjectEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final Object owner;

    public ObjectEventSubscriber(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        switch (selector) {
            case 0: bo.app.f1_2.a((bo.app.f1_2) owner, (uc_2) obj); return;
            case 1: oa_2.a((oa_2) owner, (pa_2) obj); return;
            default: y4_2.a((y4_2) owner, (w4_2) obj); return;
        }
    }
}
