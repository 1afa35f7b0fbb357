/*
 * Passes a boxed Float to a SelectionHandler's update. Variant 0 forwards every value, and any
 * other variant forwards only values above zero.
 */
package app.blueprint.video;

import composition.SelectionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatCallback implements Function1 {
    public final int variant;
    public final SelectionHandler $sink;

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        float floatValue = (Float) obj;
        switch (variant) {
            case 0:
                this.$sink.update(floatValue);
                break;
            default:
                // Zero, negative values and NaN all fail this test and are dropped. For example,
                // 0.5f is forwarded and 0.0f is not.
                if (floatValue > 0.0f) {
                    this.$sink.update(floatValue);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public FloatCallback(SelectionHandler selectionHandler, int i) {
        this.variant = i;
        this.$sink = selectionHandler;
    }
}
