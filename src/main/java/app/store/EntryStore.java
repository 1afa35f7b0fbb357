/*
 * Holds the newest generation entry in a state flow that starts as null; stateView is the same
 * flow object, and addEntry overwrites whatever is there.
 */
package app.store;

import flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.domain.models.GenerationKind;
import app.domain.models.NewestGeneration;

public final class EntryStore {
    public final MutableStateFlow state = FlowFactory.createStateFlow(null);
    public final MutableStateFlow stateView = this.state;

    public final void addEntry(String id, GenerationKind kind) {
        MutableStateFlow mutableStateFlow = this.state;
        // Retry until the new entry replaces the current value atomically.
        while (true) {
            Object existing = mutableStateFlow.getValue();
            // The previous value is ignored; the loop only repeats if another writer changed it
            // between the read and the swap.
            if (mutableStateFlow.compareAndSet(existing, new NewestGeneration(id, kind))) {
                return;
            }
        }
    }

}
