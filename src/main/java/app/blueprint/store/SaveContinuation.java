/*
 * Keeps the mutex, PollingGroup and label that PollingManager.shouldProcessJob needs across a
 * suspension. On resume it stores the result, sets the sign bit of uLabelBits and calls the method
 * again with a null argument and this object.
 */
package app.blueprint.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.Mutex;

public final class SaveContinuation extends ContinuationImpl {
    public Mutex flowCollector;
    public PollingGroup group;
    public Object result;
    public int uLabelBits;
    public final PollingManager pollingManager;

    public SaveContinuation(PollingManager pollingManager, ContinuationImpl completion) {
        super(completion);
        this.pollingManager = pollingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.uLabelBits |= Integer.MIN_VALUE;
        return PollingManager.shouldProcessJob(this.pollingManager, null, this);
    }
}
