/*
 * Continuation for GenerationViewModel.refreshStorage: invokeSuspend stores the resumed value in
 * result, ORs Integer.MIN_VALUE into label and calls refreshStorage again with this object as the
 * only argument.
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStorageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenerationViewModel viewModel;

    public RefreshStorageContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshStorage(this);
    }
}
