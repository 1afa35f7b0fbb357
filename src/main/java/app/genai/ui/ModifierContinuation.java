/*
 * Continuation for GenerationViewModel.updateModifiers, whose view model sits in the field named
 * repository. It carries an event, two GenerateUiState values, text, the ints start, actionIndex
 * and count, a ServiceAdapter and a PromptStore next to result and label. invokeSuspend saves the
 * resumed value, sets label's sign bit and calls updateModifiers with this object.
 */
package app.genai.ui;

import app.dispatch3.ServiceAdapter;
import app.generation.viewmodel.GenerationViewModel;
import app.model3.ModelEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModifierContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ModelEvent event;
    public GenerateUiState newState;
    public String text;
    public int start;
    public int actionIndex;
    public ServiceAdapter adapter;
    public PromptStore store;
    public int count;
    public GenerateUiState uiState;
    public final GenerationViewModel repository;

    public ModifierContinuation(GenerationViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateModifiers(this);
    }
}
