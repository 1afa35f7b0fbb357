package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for syncBlueprints; only result and label are kept.
 */
public final class DrainContinuation extends ContinuationImpl {
    public final BlueprintSyncManager manager;
    public Object result;
    public int label;

    public DrainContinuation(BlueprintSyncManager manager, ContinuationImpl cont) {
        super(cont);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return manager.syncBlueprints(null, this);
    }
}
