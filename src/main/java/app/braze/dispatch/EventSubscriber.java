/*
 * Event callback bound to an a6_2 owner; trigger routes each incoming event to the a6_2.a overload
 * for its type, picked by selector. Each instance serves one event type, so selector and payload
 * type must agree.
 */
package app.braze.dispatch;

import app.core.a5_2;
import app.core.a6_2;
import app.core.dd_2;
import app.core.ie_2;
import app.core.k9_2;
import app.core.ke_2;
import app.core.n6_2;
import app.core.nc_2;
import app.core.u8_2;
import app.core.uc_2;
import app.core.w2_2;
import app.core.wd_2;
import app.core.x2_2;
import app.core.xc_2;
import app.core.yc_2;
import app.core.yd_2;
import app.core.z4_2;
import app.core.z6_2;

import com.braze.events.IEventSubscriber;

public final class EventSubscriber implements IEventSubscriber {
    public final int selector;
    public final a6_2 owner;

    public EventSubscriber(a6_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast is checked at run time: an event of another type than the selector expects
        // throws ClassCastException before a6_2.a runs.
        switch (this.selector) {
            case 0: a6_2.a(this.owner, (uc_2) obj); return;
            case 1: a6_2.a(this.owner, (a5_2) obj); return;
            case 2: a6_2.a(this.owner, (wd_2) obj); return;
            case 3: a6_2.a(this.owner, (yd_2) obj); return;
            case 4: a6_2.a(this.owner, (ie_2) obj); return;
            case 5: a6_2.a(this.owner, (z6_2) obj); return;
            case 6: a6_2.a(this.owner, (ke_2) obj); return;
            case 7: a6_2.a(this.owner, (x2_2) obj); return;
            case 8: a6_2.a(this.owner, (w2_2) obj); return;
            // Only this branch passes a null second argument and treats the event as a Throwable.
            case 9: a6_2.a(this.owner, null, (Throwable) obj); return;
            case 10: a6_2.a(this.owner, (nc_2) obj); return;
            case 11: a6_2.a(this.owner, (dd_2) obj); return;
            case 12: a6_2.a(this.owner, (yc_2) obj); return;
            case 13: a6_2.a(this.owner, (z4_2) obj); return;
            case 14: a6_2.a(this.owner, (n6_2) obj); return;
            case 15: a6_2.a(this.owner, (k9_2) obj); return;
            case 16: a6_2.a(this.owner, (bo.app.r_2) obj); return;
            case 17: a6_2.a(this.owner, (u8_2) obj); return;
            // Selector 18 and every larger or negative value end here, so unknown selectors are
            // read as xc_2 events.
            default: a6_2.a(this.owner, (xc_2) obj); return;
        }
    }
}
