/*
 * Holds the suspended state of ExecutionCoordinator.collectUpdates; invokeSuspend records the
 * resumed outcome and calls collectUpdates again, which takes only this continuation.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ExecutionCoordinator coordinator;
    public Object result;
    public int label;

    public ResultContinuation(ExecutionCoordinator coordinator, ContinuationImpl cont) {
        super(cont);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the saved state stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return coordinator.collectUpdates(this);
    }
}
