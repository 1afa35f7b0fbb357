/*
 * Stores one gb_2 holder and on invoke passes it to ag_2.a for selector 0, eg_2.a for selector 1,
 * or h3_2.b for any other selector, returning that result.
 */
package app.dispatch4;

import bo.app.ag_2;
import bo.app.eg_2;
import bo.app.gb_2;
import bo.app.h3_2;

public final class HolderInvoker implements ux.a_2 {
    public final int selector;
    public final gb_2 holder;
    public HolderInvoker(gb_2 holder, int selector) { this.selector = selector; this.holder = holder; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ag_2.a(holder);
            case 1: return eg_2.a(holder);
            default: return h3_2.b(holder);
        }
    }
}
