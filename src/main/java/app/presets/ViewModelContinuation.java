/*
 * Resume state for GenerationViewModel.applyModelChange. invokeSuspend saves the resumed value in
 * result and calls applyModelChange again, passing this object as its continuation.
 */
package app.presets;

import app.coroutines.SuspendContinuation;
import app.editor.action.CaldaZaStoreState;

public final class ViewModelContinuation extends SuspendContinuation {
    public Object result;
    public GenerationViewModel viewModel;
    public final GenerationViewModel owner;
    public int label;
    public CaldaZaStoreState stateFlow;

    public ViewModelContinuation(GenerationViewModel viewModel, SuspendContinuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that applyModelChange can read it from this object.
        this.result = obj;
        // sign bit flags that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return GenerationViewModel.applyModelChange(this.owner, null, null, this);
    }
}
