/*
 * Continuation for GenerationViewModel.updateGenerateState holding one GenerateUiState;
 * invokeSuspend records the resumed value, sets bit 31 of label without touching the lower bits,
 * and calls updateGenerateState(null, this).
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GenerateUiState state;
    public final GenerationViewModel viewModel;

    public GenerateStateContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateGenerateState(null, this);
    }
}
