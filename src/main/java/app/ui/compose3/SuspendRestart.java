/*
 * Suspension frame for the view model's static load. On resumption it records the result, marks
 * its label, and calls load again with itself so the suspended load can continue.
 */
package app.ui.compose3;

import coroutines.ContinuationImpl;

public final class SuspendRestart extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlueprintGenerationsViewModel viewModel;

    public SuspendRestart(BlueprintGenerationsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended load
        label |= 0x80000000;
        // Passing this lets load read label and result to find where to resume.
        return BlueprintGenerationsViewModel.load(viewModel, this);
    }
}
