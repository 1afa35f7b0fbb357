/*
 * Stores three long values, with the selector as the first constructor argument, and on invoke
 * passes them in order to b3_2.a for selector 0 or to hi_2.a otherwise.
 */
package app.dispatch4;

import bo.app.b3_2;
import bo.app.hi_2;

public final class TripleLongInvoker implements ux.a_2 {
    public final int selector;
    public final long first;
    public final long second;
    public final long third;
    public TripleLongInvoker(int selector, long first, long second, long third) { this.selector = selector; this.first = first; this.second = second; this.third = third; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return b3_2.a(first, second, third);
            default: return hi_2.a(first, second, third);
        }
    }
}
