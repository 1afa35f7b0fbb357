/*
 * Continuation for GenerationViewModel.updateCount that holds the ints count and size next to
 * result and label; invokeSuspend stores the resumed value, sets label's sign bit and calls
 * updateCount(null, this).
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int count;
    public int size;
    public final GenerationViewModel viewModel;

    public CountContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateCount(null, this);
    }
}
