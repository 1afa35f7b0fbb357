/*
 * Continuation for GenerationViewModel.updateValue: invokeSuspend saves the resumed value in
 * result, sets label's sign bit and calls updateValue with a null argument and this object.
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenerationViewModel viewModel;

    public ValueContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateValue(null, this);
    }
}
