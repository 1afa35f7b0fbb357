/*
 * A click callback that, when enabled is true, decrements a Compose MutableIntState by one for
 * variant 0 or increments it for any other variant, and otherwise leaves it untouched; it always
 * returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAdjustAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableIntState counter;

    public CounterAdjustAction(boolean enabled, androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    androidx.compose.runtime.MutableIntState counter = this.counter;
                    // No bounds are applied: 0 becomes -1, and Java int arithmetic wraps
                    // Integer.MIN_VALUE to Integer.MAX_VALUE.
                    counter.setIntValue(counter.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    androidx.compose.runtime.MutableIntState counter2 = this.counter;
                    counter2.setIntValue(counter2.getIntValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
