/*
 * Forwards a Float from a slider to state.t. Mode 0 drops non-positive values, and any other mode
 * passes everything through.
 */
package app.quasalor;

import app.dispatch.j1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueCallback implements Function1 {
    public final int mode;
    public final j1_2 state;

    public SliderValueCallback(j1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The argument must be a boxed Float: null fails on unboxing and any other type fails the
        // cast.
        float value = (Float) obj;
        switch (mode) {
            case 0:
                // In this mode only positive values are written to the state
                if (value > 0.0F) {
                    // NaN also fails the > test, so it is dropped along with 0.0 and negatives;
                    // 0.4 is written.
                    this.state.t(value);
                }
                return Unit.INSTANCE;
            default:
                this.state.t(value);
                return Unit.INSTANCE;
        }
    }
}
