/*
 * Keeps a set-valued state that starts empty, plus a flow read from it. update replaces the set
 * with the current set plus the given list.
 */
package app.creations;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SelectionState {
    public final kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
    public final kotlinx.coroutines.flow.StateFlow flow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);

    public final void update(List list) {
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        // retry until the compare-and-set on the current value succeeds
        do {
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(), kotlin.collections.SetsKt.plus((Set) value, (Iterable) list)));
    }
}
