package app.state3;

import app.model4.MediaKind;
import app.model4.NewestGeneration;

import app.data.mappers.FlowKt;
import app.data.mappers.MutableStateFlow;

public final class StateHolder {
    public final MutableStateFlow<NewestGeneration> state = FlowKt.createStateFlow(null);
    /**
     * This is the same object as state, so a write through either name is seen through both.
     */
    public final MutableStateFlow<NewestGeneration> stateView = this.state;

    public final void setEntry(String generationId, MediaKind generationSource) {
        MutableStateFlow<NewestGeneration> mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            NewestGeneration current = (NewestGeneration) value;
        } while (!mutableStateFlow.compareAndSet(value, new NewestGeneration(generationId, generationSource)));
    }
}
