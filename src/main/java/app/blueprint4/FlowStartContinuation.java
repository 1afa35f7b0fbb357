/*
 * Holds the suspended state of ExecutionCoordinator.completeExecution, keeping a name and a key
 * across the suspension. invokeSuspend records the outcome and calls the static completeExecution
 * with the coordinator, null for both values and this continuation.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStartContinuation extends ContinuationImpl {
    public final ExecutionCoordinator coordinator;
    public Object result;
    public int label;
    public String name;
    public String key;

    public FlowStartContinuation(ExecutionCoordinator coordinator, ContinuationImpl cont) {
        super(cont);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the low bits of label still hold the saved state.
        this.label |= Integer.MIN_VALUE;
        return ExecutionCoordinator.completeExecution(coordinator, null, null, this);
    }
}
