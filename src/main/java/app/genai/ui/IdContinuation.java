/*
 * Continuation for GenerationViewModel.selectById that carries id and state alongside result and
 * label; invokeSuspend records the resumed value, sets label's sign bit and re-enters selectById
 * with a null id and itself.
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String id;
    public GenerateUiState state;
    public final GenerationViewModel viewModel;

    public IdContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.selectById(null, this);
    }
}
