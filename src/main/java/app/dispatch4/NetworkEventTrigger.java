/*
 * Event subscriber that casts each incoming event to the type its selector names and hands it,
 * with the stored target, to the matching static n7_2.a overload. Selector 0 expects ah_2, 1
 * expects ch, 2 expects xc_2, and any other value expects b7_2.
 */
package app.dispatch4;

import bo.app.ah_2;
import bo.app.b7_2;
import bo.app.ch;
import bo.app.n7_2;
import bo.app.xc_2;

import com.braze.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that hands the event to one of the {@link n7_2} handlers, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class NetworkEventTrigger implements IEventSubscriber {

    public final int selector;

    public final n7_2 target;

    public NetworkEventTrigger(n7_2 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast picks the overload at compile time, so an event of another type throws
        // ClassCastException. A null event passes the cast and reaches the handler as null.
        switch (this.selector) {
            case 0:
                n7_2.a(this.target, (ah_2) obj);
                return;
            case 1:
                n7_2.a(this.target, (ch) obj);
                return;
            case 2:
                n7_2.a(this.target, (xc_2) obj);
                return;
            default:
                n7_2.a(this.target, (b7_2) obj);
                return;
        }
    }

}
