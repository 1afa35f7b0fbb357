/*
 * Feeds events received by trigger into overloads of q9_2.a together with the stored q9_2 target.
 * The selector decides which of five event types the object is cast to, and so which overload
 * runs.
 */
package app.dispatch3;

import app.core.af_2;
import app.core.q9_2;
import app.core.s9_2;
import app.core.t4_2;
import app.core.t9_2;
import app.core.ze_2;

import com.braze.events.IEventSubscriber;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final q9_2 target;

    public ManagerEventSubscriber(q9_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast fixes the overload at compile time, so an event whose type differs from the
        // selector's branch throws ClassCastException rather than reaching another overload.
        switch (this.selector) {
            case 0:
                q9_2.a(this.target, (t4_2) obj);
                return;
            case 1:
                q9_2.a(this.target, (af_2) obj);
                return;
            case 2:
                q9_2.a(this.target, (ze_2) obj);
                return;
            case 3:
                q9_2.a(this.target, (t9_2) obj);
                return;
            default:
                q9_2.a(this.target, (s9_2) obj);
                return;
        }
    }
}
