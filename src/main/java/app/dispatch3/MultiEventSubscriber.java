/*
 * Hands each event from trigger to an a3_2.a overload along with the stored a3_2 target. The
 * selector decides whether the event is cast to of_2, bg_2, fg_2, c7_2 or fc_2.
 */
package app.dispatch3;

import app.core.a3_2;
import app.core.bg_2;
import app.core.c7_2;
import app.core.fc_2;
import app.core.fg_2;
import app.core.of_2;

import com.braze.events.IEventSubscriber;

public final class MultiEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final a3_2 target;

    public MultiEventSubscriber(a3_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.selector) {
            case 0:
                a3_2.a(this.target, (of_2) obj);
                return;
            case 1:
                a3_2.a(this.target, (bg_2) obj);
                return;
            case 2:
                a3_2.a(this.target, (fg_2) obj);
                return;
            case 3:
                a3_2.a(this.target, (c7_2) obj);
                return;
            // Selector 4 and any unmatched value cast to fc_2; an event of a mismatched type
            // throws ClassCastException before a3_2.a is reached.
            default:
                a3_2.a(this.target, (fc_2) obj);
                return;
        }
    }
}
