/*
 * Keeps the resume state of BlueprintGenerationsViewModel.refreshGenerations between suspensions:
 * the latest result, a state-machine label and the owning view model. Resuming stores the result
 * and calls refreshGenerations again with this object.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlueprintGenerationsViewModel owner;

    public OuterContinuation(BlueprintGenerationsViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags that the state machine is being resumed.
        label |= Integer.MIN_VALUE;
        return owner.refreshGenerations(this);
    }
}
