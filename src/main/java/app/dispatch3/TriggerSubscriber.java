/*
 * Adapts an untyped event callback to two typed xf_2.a overloads. It casts the event to ze_2 for
 * index 0 or to yf_2 otherwise, then passes it along with the held xf_2.
 */
package app.dispatch3;

import app.core.xf_2;
import app.core.yf_2;
import app.core.ze_2;

import com.braze.events.IEventSubscriber;

// Forwards the event to the handler selected by caseIndex.
public final class TriggerSubscriber implements IEventSubscriber {
    public final xf_2 owner;
    public final int caseIndex;

    public TriggerSubscriber(xf_2 owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        // A mismatched event type makes the cast throw ClassCastException, so each instance works
        // only for events of its own type.
        switch (caseIndex) {
            case 0 -> {
                xf_2.a(owner, (ze_2) obj);
            }
            default -> {
                xf_2.a(owner, (yf_2) obj);
            }
        }
    }

}
