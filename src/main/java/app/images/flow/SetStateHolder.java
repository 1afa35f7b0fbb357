/*
 * Holds a set in a MutableStateFlow, initially empty, and exposes it read-only through states.
 */
package app.images.flow;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetStateHolder {
    public final MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.SetsKt.emptySet());
    public final kotlinx.coroutines.flow.StateFlow states = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    /**
     * Items already in the set add nothing. Because StateFlow skips values equal to the current
     * one, collectors of states then see no new emission.
     */
    public final void addAll(List items) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        // Retry until the compare-and-set succeeds against the latest value.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, kotlin.collections.SetsKt.plus((Set) value, items)));
    }
}
