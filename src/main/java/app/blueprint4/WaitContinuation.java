/*
 * Holds the suspended state of BlueprintSyncManager.fetchBlueprintData; resuming records the
 * outcome and calls the static fetchBlueprintData with the manager and this continuation.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public final BlueprintSyncManager manager;
    public Object result;
    public int label;

    public WaitContinuation(BlueprintSyncManager manager, ContinuationImpl cont) {
        super(cont);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the saved state number in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return BlueprintSyncManager.fetchBlueprintData(manager, this);
    }
}
