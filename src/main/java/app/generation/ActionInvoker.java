/*
 * Adapts a call to ra.l_2.a on the held target into a no-argument Kotlin function. Each branch of
 * the kind switch makes that same call and returns Unit.
 */
package app.generation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final ra.l_2 target;

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ra.l_2.a(this.target);
                return Unit.INSTANCE;
            case 1:
                ra.l_2.a(this.target);
                return Unit.INSTANCE;
            default:
                ra.l_2.a(this.target);
                return Unit.INSTANCE;
        }
    }

    public ActionInvoker(ra.l_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
