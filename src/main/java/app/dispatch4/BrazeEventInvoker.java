/*
 * Stores one b_2 holder. Invoke returns b_2.a(holder) when selector is 0 and b_2.b(holder) for any
 * other selector.
 */
package app.dispatch4;

import bo.app.b_2;

public final class BrazeEventInvoker implements ux.a_2 {
    public final int selector;
    public final b_2 holder;

    public BrazeEventInvoker(b_2 holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return b_2.a(holder);
            default: return b_2.b(holder);
        }
    }
}
