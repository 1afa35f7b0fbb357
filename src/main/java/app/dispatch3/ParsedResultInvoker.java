/*
 * Holds an lb_2 target and a long timestamp and forwards both on invoke: selector 0 goes to
 * ki_2.a, 1 to oi_2.b, and 2 or any other value to oi_2.c.
 */
package app.dispatch3;

import app.core.ki_2;
import app.core.lb_2;
import app.core.oi_2;

import kotlin.jvm.functions.Function0;

public final class ParsedResultInvoker implements Function0 {
    public final int selector;
    public final lb_2 target;
    /**
     * Captured once at construction, so every invoke passes the same value.
     */
    public final long timestamp;

    public ParsedResultInvoker(lb_2 target, long timestamp, int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ki_2.a(this.target, this.timestamp);
            case 1:
                return oi_2.b(this.target, this.timestamp);
            default:
                return oi_2.c(this.target, this.timestamp);
        }
    }
}
