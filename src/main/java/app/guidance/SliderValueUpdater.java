/*
 * Callback that receives a DpValue width. It stores in a shared MutableState the result of
 * ComparableUtils.min over the stored and incoming widths. ListItemContent remembers one instance
 * per mode and state.
 */
package app.guidance;

import androidx.compose.runtime.MutableState;
import comparisons.ComparableUtils;
import app.lazy.UnitValue;
import app.units.DpValue;

import kotlin.jvm.functions.Function1;


public final class SliderValueUpdater implements d_2 {
    public final int mode;
    public final MutableState state;

    public SliderValueUpdater(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = ((DpValue) obj).value;
        int i = this.mode;
        MutableState mutableState = this.state;
        // Mode 1 leaves the stored width untouched
        if (i != 1) {
            // Both widths are rewrapped in new DpValue objects before the comparison, and the
            // result is wrapped again before setValue.
            mutableState.setValue(new DpValue(((DpValue) ComparableUtils.min(new DpValue(((DpValue) mutableState.getValue()).value), new DpValue(f))).value));
        }
        return UnitValue.VALUE;
    }
}
