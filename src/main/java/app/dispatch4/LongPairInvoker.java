/*
 * Defers a call that takes a session, two long values and a payload: the constructor stores all
 * four with a selector, and invoke later passes them to hf_2.a for selector 0 or q8_2.a for any
 * other value.
 */
package app.dispatch4;

import bo.app.hf_2;
import bo.app.jf_2;
import bo.app.q8_2;
import bo.app.vh_2;

public final class LongPairInvoker implements ux.a_2 {
    public final int selector;
    public final jf_2 session;
    public final long first;
    public final long second;
    public final Object payload;

    public LongPairInvoker(jf_2 session, long first, long second, Object payload, int selector) {
        this.selector = selector;
        this.session = session;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // The local payload hides the field; a payload of the wrong type fails with
                // ClassCastException only when invoke runs, not at construction.
                hf_2 payload = (hf_2) this.payload;
                return hf_2.a(session, first, second, payload);
            }
            default: {
                vh_2 payload = (vh_2) this.payload;
                return q8_2.a(session, first, second, payload);
            }
        }
    }
}
