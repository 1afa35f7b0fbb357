/*
 * Dispatches each incoming Braze event to one of five m6_2.a overloads, passing the stored m6_2
 * first and the event, cast to the type the fixed selector names, second.
 */
package app.braze.dispatch;

import app.core.m6_2;
import app.core.o6_2;
import app.core.p6_2;
import app.core.w2_2;
import app.core.wa_2;
import app.core.xa_2;

import com.braze.events.IEventSubscriber;

public final class M6EventSubscriber implements IEventSubscriber {
    public final int selector;
    public final m6_2 source;

    public M6EventSubscriber(m6_2 value, int n) {
        this.selector = n;
        this.source = value;
    }

    @Override
    public final void trigger(Object object) {
        switch (selector) {
            // Selectors 0 to 3 pick xa_2, wa_2, p6_2 and o6_2. Any other value, such as 4, casts
            // to w2_2, and a wrong event type throws ClassCastException.
            default: {
                m6_2.a(source, (w2_2)object);
                return;
            }
            case 0: {
                m6_2.a(source, (xa_2)object);
                return;
            }
            case 1: {
                m6_2.a(source, (wa_2)object);
                return;
            }
            case 3: {
                m6_2.a(source, (o6_2)object);
                return;
            }
            case 2: {
                m6_2.a(source, (p6_2)object);
                return;
            }
        }
    }
}
