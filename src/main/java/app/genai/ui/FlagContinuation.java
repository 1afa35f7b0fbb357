/*
 * Continuation for GenerationViewModel.updateText that keeps text and flag on this object;
 * invokeSuspend saves the resumed value, sets bit 31 of label and calls updateText(null, false,
 * this).
 */
package app.genai.ui;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String text;
    public boolean flag;
    public final GenerationViewModel viewModel;

    public FlagContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateText(null, false, this);
    }
}
