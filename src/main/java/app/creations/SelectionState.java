/*
 * Keeps a set-valued state that starts empty, plus a flow read from it. update replaces the set
 * with gx.d0_2.B applied to the current set and the given list.
 */
package app.creations;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SelectionState {
    public final ry.m1_2 state = ry.n_2.c(EmptySet.INSTANCE);
    public final ry.v0 flow = ry.n_2.g(state);

    public final void update(List list) {
        ry.m1_2 state;
        Object value;
        // retry until the compare-and-set on the current value succeeds
        do {
            state = this.state;
        } while (!state.j(value = state.getValue(), gx.d0_2.B((Set) value, list)));
    }
}
