/*
 * Stores two jf_2 references and a long, then on invoke calls j0_2.a when selector is 0 or l5_2.a
 * for any other selector, always passing the arguments in the order session, time, other.
 */
package app.dispatch4;

import bo.app.j0_2;
import bo.app.jf_2;
import bo.app.l5_2;

public final class LongSessionInvoker implements ux.a_2 {
    public final int selector;
    public final jf_2 session;
    public final long time;
    public final jf_2 other;
    public LongSessionInvoker(jf_2 session, long time, jf_2 other, int selector) { this.selector = selector; this.session = session; this.time = time; this.other = other; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return j0_2.a(session, time, other);
            default: return l5_2.a(session, time, other);
        }
    }
}
