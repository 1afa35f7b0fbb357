/*
 * Passes each received Braze event, with the stored x3_2, to the x3_2.a overload that the selector
 * picks.
 */
package app.braze.dispatch;

import app.core.ad_2;
import app.core.x3_2;
import app.core.yc_2;

import com.braze.events.IEventSubscriber;

public final class X3EventSubscriber implements IEventSubscriber {
    public final int selector;
    public final x3_2 source;
    public X3EventSubscriber(x3_2 source, int n) {
        this.selector = n;
        this.source = source;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            default: {
                x3_2.a(this.source, (ad_2)object);
                return;
            }
            // Selector 0 exits the switch and casts to yc_2; other selectors cast to ad_2. An
            // event of the wrong type throws ClassCastException.
            case 0: 
        }
        x3_2.a(this.source, (yc_2)object);
    }
}
