/*
 * Holds the suspended state of ExecutionCoordinator.notifyStatus, keeping the StatusUpdate
 * request, a key and a name across the suspension. Resuming stores the outcome and calls
 * notifyStatus again with null values and this continuation.
 */
package app.blueprint4;

import filter.StatusUpdate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
    public final ExecutionCoordinator coordinator;
    public Object result;
    public int label;
    public StatusUpdate request;
    public String key;
    public String name;

    public PageSaveContinuation(ExecutionCoordinator coordinator, ContinuationImpl cont) {
        super(cont);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the state number: a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return coordinator.notifyStatus(null, null, null, this);
    }
}
