/*
 * A Compose modifier node that keeps colorState.exclude equal to the bounds derived from the
 * coordinates n0 receives, writing only on change; O0 resets that state to null.
 */
package app.ui3;

import app.ui5.ChipStateHolder;

public final class ColorStateObserver extends androidx.compose.ui.Modifier.Node implements mb.q_2 {
    public ChipStateHolder colorState;

    @Override
    public final void O0() {
        this.colorState.exclude.setValue(null);
    }

    @Override
    public final void n0(mb.q1_2 coordinates) {
        sa.c_2 bounds = kb.h0_2.g(coordinates, true);
        if (bounds.equals((sa.c_2) this.colorState.exclude.getValue())) {
            return;
        }
        this.colorState.exclude.setValue(bounds);
    }
}
