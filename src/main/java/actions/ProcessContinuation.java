/*
 * Continuation frame for BlueprintViewModel.load: on resume it stores the result, sets the top bit
 * of label to mark a resumption, and calls load again with itself.
 */
package actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final BlueprintViewModel viewModel;
    public Object result;
    public int label;

    public ProcessContinuation(BlueprintViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BlueprintViewModel.load(this.viewModel, this);
    }
}
