/*
 * Frame for DeviceAttestationManager.generateAttestedKey that also holds an AttestedKey across the
 * pause. When resumed, it stores the result and calls generateAttestedKey again with itself.
 */
package app.attestation;

import coroutines.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public AttestedKey attestedKey;
    public final DeviceAttestationManager manager;
    public Object result;
    public int label;

    public RetryContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the resumption, and the lower bits of label keep the current step.
        this.label |= Integer.MIN_VALUE;
        return this.manager.generateAttestedKey(this);
    }
}
