/*
 * Keeps the mutex, two strings and label that PollingManager.maybeStartUploadTask needs across a
 * suspension. On resume it stores the result, sets the label's sign bit and calls the method again
 * with null arguments and this object.
 */
package app.blueprint.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.Mutex;

public final class LoadContinuation extends ContinuationImpl {
    public Mutex flowCollector;
    public int labelBits;
    public final PollingManager pollingManager;
    public Object result;
    public String tLeft;
    public String tValue;

    public LoadContinuation(PollingManager pollingManager, ContinuationImpl completion) {
        super(completion);
        this.pollingManager = pollingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PollingManager.maybeStartUploadTask(this.pollingManager, null, null, this);
    }
}
