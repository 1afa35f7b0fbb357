/*
 * Stores an lb_2 model with a time and passes both to one of three static methods: ki_2.a for
 * selector 0, oi_2.b for 1, and oi_2.c for 2 or any other value.
 */
package app.dispatch4;

import bo.app.ki_2;
import bo.app.lb_2;
import bo.app.oi_2;

public final class ModelLongInvoker implements ux.a_2 {
    public final int selector;
    public final lb_2 model;
    public final long time;
    public ModelLongInvoker(lb_2 model, long time, int selector) { this.selector = selector; this.model = model; this.time = time; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ki_2.a(model, time);
            case 1: return oi_2.b(model, time);
            default: return oi_2.c(model, time);
        }
    }
}
