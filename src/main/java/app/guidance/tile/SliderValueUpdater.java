package app.guidance.tile;

import kotlin.jvm.functions.Function1;
import n9.MutableState;
import ub.Dp;
import kotlin.Unit;

/**
 * A slider callback that merges each new Dp into a stored Dp state through xv.a_2.b0, unless it
 * was built with mode 1.
 */
public final class SliderValueUpdater implements Function1 {
    public final int others;
    public final MutableState centeringDisabled$delegate;

    public SliderValueUpdater(int i2, MutableState state) {
        this.others = i2;
        this.centeringDisabled$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts directly, so an argument that is not a Dp throws ClassCastException before the
        // state is read.
        float newValue = ((Dp) obj).value;
        // Mode 1 leaves the stored value untouched.
        if (this.others != 1) {
            MutableState delegate = this.centeringDisabled$delegate;
            float current = ((Dp) delegate.getValue()).value;
            // The stored value goes in first and the new value second, and the result replaces the
            // stored state.
            float updated = ((Dp) xv.a_2.b0(new Dp(current), new Dp(newValue))).value;
            delegate.setValue(new Dp(updated));
        }
        return Unit.INSTANCE;
    }
}
