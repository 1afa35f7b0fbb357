/*
 * Captures a long id, a u2_2 target and a name. On invoke it forwards them in that order to u2_2.a
 * for selector 0, or to u2_2.b for any other selector.
 */
package app.dispatch3;

import app.core.u2_2;

import kotlin.jvm.functions.Function0;

public final class TargetStringInvoker implements Function0 {
    public final int selector;
    public final long id;
    public final u2_2 target;
    public final String name;

    public TargetStringInvoker(long id, u2_2 target, String name, int selector) {
        this.selector = selector;
        this.id = id;
        this.target = target;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return u2_2.a(this.id, this.target, this.name);
            default:
                return u2_2.b(this.id, this.target, this.name);
        }
    }
}
