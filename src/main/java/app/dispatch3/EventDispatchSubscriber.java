/*
 * Adapts the untyped subscriber callback to the typed n7.a overloads. The index fixed at
 * construction decides which event type the incoming object is cast to before it is handed, with
 * the held n7, to n7.a.
 */
package app.dispatch3;

import app.core.ah_2;
import app.core.b7_2;
import app.core.ch_2;
import app.core.n7;
import app.core.xc_2;

import com.braze.events.IEventSubscriber;

// Forwards the event to the handler selected by caseIndex.
public final class EventDispatchSubscriber implements IEventSubscriber {
    public final int caseIndex;
    public final n7 sdkConfig;

    public EventDispatchSubscriber(n7 owner, int i) {
        this.caseIndex = i;
        this.sdkConfig = owner;
    }

    /**
     * The cast also picks which n7.a overload is called. An event of a different type makes the
     * cast throw ClassCastException before n7.a runs.
     */
    @Override
    public final void trigger(Object obj) {
        switch (caseIndex) {
            case 0 -> {
                n7.a(sdkConfig, (ah_2) obj);
            }
            case 1 -> {
                n7.a(sdkConfig, (ch_2) obj);
            }
            case 2 -> {
                n7.a(sdkConfig, (xc_2) obj);
            }
            default -> {
                n7.a(sdkConfig, (b7_2) obj);
            }
        }
    }

}
