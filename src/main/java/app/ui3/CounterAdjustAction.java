package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 decrements the counter by one, and any other variant increments it. When enabled is
 * false, invoke does nothing. No bound is applied here.
 */
public final class CounterAdjustAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final n9.e1_2 counter;

    public CounterAdjustAction(boolean enabled, n9.e1_2 counter, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    n9.e1_2 counter = this.counter;
                    counter.r(counter.o() - 1);
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    n9.e1_2 counter2 = this.counter;
                    counter2.r(counter2.o() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
