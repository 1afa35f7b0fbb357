/*
 * Frame for the instance member DeviceAttestationManager.getKeyId. It carries an int of flags and a
 * Job alongside the result and label, and re-enters getKeyId on the manager with this frame.
 */
package app.attestation;

import coroutines.ContinuationImpl;
import sync.Job;

public final class SyncContinuation extends ContinuationImpl {
    public int flags;
    public final DeviceAttestationManager manager;
    public Job job;
    public Object result;
    public int label;

    public SyncContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit to signal resumption while preserving the step stored in the lower
        // bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getKeyId(this);
    }
}
