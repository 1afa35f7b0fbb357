/*
 * Stores a time and a u2_2 instance. Invoke calls u2_2.a(time, session) when selector is 0 and
 * u2_2.b(time, session) for any other value, and returns the result.
 */
package app.dispatch4;

import bo.app.u2_2;

public final class LongSessionPairInvoker implements ux.a_2 {
    public final int selector;
    public final long time;
    public final u2_2 session;
    public LongSessionPairInvoker(long time, u2_2 session, int selector) { this.selector = selector; this.time = time; this.session = session; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return u2_2.a(time, session);
            default: return u2_2.b(time, session);
        }
    }
}
