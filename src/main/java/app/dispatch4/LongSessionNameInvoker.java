/*
 * Stores a time, a u2_2 instance and a name, and on invoke passes all three to u2_2.a when
 * selector is 0 or to u2_2.b for every other selector, returning that result.
 */
package app.dispatch4;

import bo.app.u2_2;

public final class LongSessionNameInvoker implements ux.a_2 {
    public final int selector;
    public final long time;
    public final u2_2 session;
    public final String name;

    public LongSessionNameInvoker(long time, u2_2 session, String name, int selector) {
        this.selector = selector;
        this.time = time;
        this.session = session;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return u2_2.a(time, session, name);
            default: return u2_2.b(time, session, name);
        }
    }
}
