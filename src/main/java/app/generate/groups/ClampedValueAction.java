/*
 * Runs the wrapped Function0, and the variant decides only the return value. Variants 0 to 4
 * return Unit, 5 and 6 return Boolean.TRUE, and any other value returns the action's numeric
 * result limited to 0 to 1.
 */
package app.generate.groups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClampedValueAction implements Function0 {
    public final int variant;
    /**
     * For the default variant the action must return a Number, or the cast throws
     * ClassCastException.
     */
    public final Function0 action;

    public ClampedValueAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Float lowerClamp;
        int variant = this.variant;
        Function0 function0 = this.action;
        switch (variant) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Boolean.TRUE;
            case 6:
                function0.invoke();
                return Boolean.TRUE;
            default:
                // Clamps the supplied value to the range [0, 1].
                float floatValue = ((Number) function0.invoke()).floatValue();
                // For example, -0.3 returns 0.0, 1.7 returns 1.0 and 0.4 returns 0.4. NaN fails
                // both comparisons, so it comes back as 1.0.
                if (floatValue < 0.0f) {
                    Float zero = Float.valueOf(0.0f);
                    floatValue = 0.0f;
                    lowerClamp = zero;
                } else {
                    lowerClamp = null;
                }
                Float upperClamp = Float.valueOf(1.0f);
                if (floatValue <= 1.0f) {
                    upperClamp = null;
                }
                // At most one clamp is set, because a value lowered to 0 then passes the upper
                // test.
                return upperClamp != null ? upperClamp : lowerClamp != null ? lowerClamp : Float.valueOf(floatValue);
        }
    }
}
