/*
 * Suspension record for GenerationViewModel.loadGeneration: when resumed it stores the result and
 * re-enters that method with itself, so the method can pick up from its saved label.
 */
package app.generation.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.editor.action.CaldaZaStoreState;

public final class ViewModelContinuation extends ContinuationImpl {
    /**
     * Value the suspended call resumed with, read back by loadGeneration.
     */
    public Object result;
    public int label;
    /**
     * Slots for values loadGeneration keeps across a suspension.
     */
    public CaldaZaStoreState pendingState;
    public GenerationViewModel viewModelRef;
    public final GenerationViewModel viewModel;

    public ViewModelContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on resumption; the needed values come from this object's fields.
        return GenerationViewModel.loadGeneration(viewModel, null, null, this);
    }
}
