/*
 * Continuation for GenerationViewModel.updateList that carries name, items, group and state beside
 * result and label; invokeSuspend saves the resumed value, sets label's sign bit and calls
 * updateList with a null argument and itself.
 */
package app.genai.ui;

import java.util.List;

import app.generation.viewmodel.GenerationViewModel;
import app.generation3.GenerationGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String name;
    public List items;
    public GenerationGroup group;
    public GenerateUiState state;
    public final GenerationViewModel viewModel;

    public ListContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateList(null, this);
    }
}
