/*
 * Continuation for GenerationViewModel.loadModels: keys, map and flag sit on this object beside
 * result and label, and invokeSuspend re-enters loadModels with placeholder arguments and this
 * object.
 */
package app.genai.ui;

import java.util.Map;
import java.util.Set;

import app.generation.viewmodel.GenerationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Set keys;
    public Map map;
    public boolean flag;
    public final GenerationViewModel viewModel;

    public SetContinuation(GenerationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadModels(null, null, false, this);
    }
}
