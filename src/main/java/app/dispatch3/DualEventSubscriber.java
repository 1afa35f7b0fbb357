/*
 * Forwards each event passed to trigger into hf_2.a along with the stored hf_2 target, casting the
 * event to u6_2 or xc_2 by selector.
 */
package app.dispatch3;

import app.core.hf_2;
import app.core.u6_2;
import app.core.xc_2;

import com.braze.events.IEventSubscriber;

public final class DualEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final hf_2 target;

    public DualEventSubscriber(hf_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.selector) {
            case 0:
                hf_2.a(this.target, (u6_2) obj);
                return;
            // Every selector other than 0 casts to xc_2, so an event of another type throws
            // ClassCastException.
            default:
                hf_2.a(this.target, (xc_2) obj);
                return;
        }
    }
}
