/*
 * Event subscriber that passes each event, with the stored xf target, to a static xf.a overload.
 * Selector 0 casts the event to ze_2, and any other value casts it to yf.
 */
package app.dispatch4;

import bo.app.xf;
import bo.app.yf;
import bo.app.ze_2;

import com.braze.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that hands the event to one of the {@link xf} handlers, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class ModelEventTrigger implements IEventSubscriber {

    public final int selector;

    public final xf target;

    public ModelEventTrigger(xf target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast decides the overload, so an event of the other type throws ClassCastException.
        switch (this.selector) {
            case 0:
                xf.a(this.target, (ze_2) obj);
                return;
            default:
                xf.a(this.target, (yf) obj);
                return;
        }
    }

}
