/*
 * Holds the newest generation in a MutableStateFlow that starts at null. stateView refers to the
 * same flow object, so it is not a separate read-only view.
 */
package app.state3;

import app.model4.MediaKind;
import app.model4.NewestGeneration;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder {
    public final MutableStateFlow<NewestGeneration> state = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<NewestGeneration> stateView = this.state;

    public final void setEntry(String generationId, MediaKind generationSource) {
        MutableStateFlow<NewestGeneration> mutableStateFlow;
        NewestGeneration value;
        // Retries compareAndSet until no other writer has changed the value between the read and
        // the write. The new entry is built only from the arguments and never depends on the
        // previous value.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            NewestGeneration current = (NewestGeneration) value;
        } while (!mutableStateFlow.compareAndSet(value, new NewestGeneration(generationId, generationSource)));
    }
}
