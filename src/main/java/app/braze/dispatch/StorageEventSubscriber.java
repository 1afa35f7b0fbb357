/*
 * Event callback for an eb_2 owner: trigger hands the event to eb_2.a as a w4_2 when selector is 0
 * and as a p9_2 for any other selector, throwing ClassCastException on a mismatched type.
 */
package app.braze.dispatch;

import app.core.eb_2;
import app.core.p9_2;
import app.core.w4_2;

import com.braze.events.IEventSubscriber;

public final class StorageEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final eb_2 owner;

    public StorageEventSubscriber(eb_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.selector) {
            case 0: eb_2.a(this.owner, (w4_2) obj); return;
            default: eb_2.a(this.owner, (p9_2) obj); return;
        }
    }
}
