/*
 * Function0 that runs first and then second and returns Unit. Both variant values behave the same
 * way.
 */
package app.generate.groups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.second;
        Function0 function02 = this.first;
        // The order is fixed: if first throws, second never runs.
        switch (this.variant) {
            case 0:
                function02.invoke();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function02.invoke();
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
